/*
 * Shows one banner-style ad slot by loading an ad through an AdLoader and placing the resulting
 * view in a placeholder. The slot works from an ordered list of AdWrapper entries. For each
 * wrapper, the loader calls onLoad to request an ad from the network that matches the wrapper's
 * format code. When an ad arrives, the loader calls onLoaded, which builds or fetches a View and
 * passes it to showAd. showAd swaps that view into the placeholder, adjusts its layout for
 * landscape, and logs show events. currentAdWrapper records the last wrapper shown so that
 * wrappers later in the list are skipped. An optional RefreshTimer, started and stopped by
 * lifecycle events, calls loadAd again. onDestroy stops the timer and releases the loader, the
 * Smaato views and the current child.
 */
package com.norsalix.art.ad

import com.ixvonix.lib.AdState

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.bumptech.glide.Glide
import com.color.by.numbers.dark.skull.R
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.inmobi.ads.InMobiBanner
import com.ixvonix.lib.AbTestConfig
import com.ixvonix.lib.AdFormats
import com.ixvonix.lib.AdLoadCallback
import com.ixvonix.lib.AdLoader
import com.ixvonix.lib.AdManager
import com.ixvonix.lib.AdSettings
import com.ixvonix.lib.AdShowTracker
import com.ixvonix.lib.AdUtils
import com.ixvonix.lib.AdWrapper
import com.ixvonix.lib.BannerAdUiCallback
import com.ixvonix.lib.ContextUtils
import com.ixvonix.lib.DebugFlags
import com.ixvonix.lib.DebugLog
import com.ixvonix.lib.DisplayUtils
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.MaxRevenueTracker
import com.ixvonix.lib.NativeBannerEffect
import com.ixvonix.lib.RefreshTimer
import com.ixvonix.lib.SmaatoBannerEventListener
import com.ixvonix.lib.SmaatoBanners
import com.ixvonix.lib.UiLifecycleMonitor
import com.ixvonix.lib.ViewRunnable
import com.ixvonix.lib.dpToPixel
import com.ixvonix.lib.getAdWrapperList
import com.norsalix.art.R.styleable
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.smaato.sdk.banner.widget.BannerView

import im.amomo.loading.LoadingIndicatorView

import java.util.Locale
import java.util.UUID

import org.json.JSONObject

open class BannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_INDEX
) :
    FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {

    companion object {
        /**
         * Serves two purposes: it is the default defStyleAttr, and it is the child index in
         * adPlaceholder. showAd inserts the new ad view at this index, and destroyChildAd inspects
         * only the child at this index.
         */
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun showAdView(adView: BannerAdView, view: View?, adUnitId: String?, adFormat: Int) {
            if (view != null) {
                adView.showAd(view, adUnitId, adFormat, 0)
            }
        }

        @JvmStatic
        fun isValidColor(colorString: String): Boolean {
            return try {
                Color.parseColor(colorString)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        @JvmStatic
        fun parseEffectConfig(configString: String): NativeBannerEffect {
            val jsonObject = JSONObject(configString)
            return NativeBannerEffect().apply {
                if (jsonObject.has("effect")) {
                    jsonObject.getJSONObject("effect").run {
                        if (has("version"))
                            version = getInt("version")
                        if (has("smallSize"))
                            smallSize = getBoolean("smallSize")
                        if (has("heartbeat"))
                            heartbeat = getInt("heartbeat")
                        if (has("flash"))
                            flash = getBoolean("flash")
                        if (has("btn_color")) {
                            val btnColor = getString("btn_color")
                            if (isValidColor(btnColor)) {
                                // this@apply is required because the local val shadows the
                                // property of the same name.
                                this@apply.btnColor = btnColor
                            }
                        }
                        if (has("btn_shape")) {
                            val btnShape = getString("btn_shape").toLowerCase(Locale.getDefault())
                            if (btnShape == "rect" || btnShape == "circle") {
                                this@apply.btnShape = btnShape
                            }
                        }
                        if (has("btn_radius")) {
                            btnRadius = getInt("btn_radius")
                        }
                        if (has("bg_color")) {
                            val bgColor = getString("bg_color")
                            if (isValidColor(bgColor)) {
                                this@apply.bgColor = bgColor
                            }
                        }
                        if (has("title_color")) {
                            val titleColor = getString("title_color")
                            if (isValidColor(titleColor)) {
                                this@apply.titleColor = titleColor
                            }
                        }
                        if (has("desc_color")) {
                            val descColor = getString("desc_color")
                            if (isValidColor(descColor)) {
                                this@apply.descColor = descColor
                            }
                        }
                        if (has("border_color")) {
                            val borderColor = getString("border_color")
                            if (isValidColor(borderColor)) {
                                this@apply.borderColor = borderColor
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Set only for format 3 (native) results, including native ads whose headline is empty.
     * setAdShown uses null here to decide whether to reload, and destroys the native ad when the
     * slot is hidden.
     */
    private var loadedAd: Any? = null

    /**
     * The last wrapper that reached onLoaded with a non-empty unit id, whatever its format. onLoad
     * compares list positions against it, onFinish keeps the loading indicator visible while it is
     * non-null, and onDestroy resets it.
     */
    private var currentAdWrapper: AdWrapper? = null

    /**
     * Created only on the first loadAd call. Later calls, from the refresh timer or setAdShown,
     * reuse it, so the list chosen by getAdList at that moment stays fixed until onDestroy clears
     * this field.
     */
    private var adLoader: AdLoader? = null

    /**
     * Order matters in every list below, because onLoad skips any wrapper that sits after the one
     * currently shown. By the format comments in onLoad, 3 is an AdMob native ad and 5 is an AdMob
     * banner.
     */
    private val mixedAdList = listOf(
        AdWrapper(AdUtils.getAdId("admob_native_ad_detail_banner_1"), 3),
        AdWrapper(AdUtils.getAdId("admob_banner_ad_detail_banner_1"), 5),
        AdWrapper(AdUtils.getAdId("admob_native_ad_detail_banner_2"), 3),
        AdWrapper(AdUtils.getAdId("admob_native_ad_detail_banner_3"), 3),
    )

    private val nativeAdList = listOf(
        AdWrapper(AdUtils.getAdId("admob_native_ad_detail_banner_1"), 3),
        AdWrapper(AdUtils.getAdId("admob_native_ad_detail_banner_2"), 3),
        AdWrapper(AdUtils.getAdId("admob_native_ad_detail_banner_3"), 3),
    )

    private val bannerAdList = listOf(
        AdWrapper(AdUtils.getAdId("admob_banner_ad_detail_banner_1"), 5),
        AdWrapper(AdUtils.getAdId("admob_banner_ad_detail_banner_2"), 5),
        AdWrapper(AdUtils.getAdId("admob_banner_ad_detail_banner_3"), 5),
    )

    /**
     * Resolved once at construction from the "ad_location_save_finish" key and used when the
     * save-finish test group is active.
     */
    private val saveFinishAdList: List<AdWrapper> =
        getAdWrapperList("ad_location_save_finish")

    /**
     * Registered with UiLifecycleMonitor in init. onDestroy is the only place it is unregistered.
     */
    private val lifecycleCallback = BannerAdUiCallback(this)

    /**
     * Comes from the first attribute of the BannerAdView styleable, or from setBannerEventFrom.
     * showAd reads it once and then clears it, so each value produces at most one pair of show
     * events.
     */
    private var bannerEventFrom: String? = null
    private var adPlaceholder: FrameLayout? = null
    private var loadingView: LoadingIndicatorView? = null
    /**
     * Non-null only when ads are enabled and getRefreshEnable returned true at construction.
     */
    private var refreshTimer: RefreshTimer? = null

    init {
        // The TypedArray is recycled in finally so it is released even if getString throws.
        context.obtainStyledAttributes(
            attrs, styleable.BannerAdView
        ).apply {
            try {
                bannerEventFrom = getString(0)
            } finally {
                recycle()
            }
        }

        // Must run before the findViewById calls below, because the placeholder and loading views
        // come from this layout.
        View.inflate(getContext(), R.layout.detail_banner_ad, this)

        adPlaceholder = findViewById(R.id.ad_placeholder)
        loadingView = findViewById(R.id.ad_loading)

        val monitor = UiLifecycleMonitor.instance
        // With ads disabled, no timer or loader is created and nothing loads. The software layer
        // and the monitor registration below still happen.
        if (!AdState.adsEnabled) {
            visibility = GONE
        } else {
            // The timer is built before the first loadAd call. Its listener calls loadAd, which
            // reuses the existing loader and only runs load() again.
            if (getRefreshEnable()) {
                refreshTimer =
                    RefreshTimer(getRefreshInterval())
                refreshTimer?.listener = object : RefreshTimer.Listener {
                    override fun onRefresh() {
                        loadAd(context)
                    }
                }
            }
            loadAd(context)
        }

        // Renders this view and its children through a software layer. MAX views get the same
        // setting in onLoad.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        monitor.registerCallback(lifecycleCallback)
    }

    /**
     * Assigning a listener has no effect, and reading the property always yields null.
     */
    var onVisibilityChangeListener: OnVisibilityChangeListener?
        get() = null
        set(value) {}

    /**
     * Both orientations start from 320 dp converted to pixels, which is then divided by density to
     * get back to dp. For example, at density 2.0, 320 dp is 640 px, and 640 / 2 gives a width of
     * 320. The SDK then returns an anchored adaptive size at that width for the current
     * orientation.
     */
    private fun getBannerAdSize(): AdSize {
        val displayMetrics = resources.displayMetrics
        val adWidthPixels = DisplayUtils.dpToPx(320f)
        var longestEdge = adWidthPixels
        val orientation: Int = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            longestEdge = DisplayUtils.dpToPx(320f).toFloat()
        }
        val adWidth = (longestEdge / displayMetrics.density).toInt()
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            context, adWidth
        )
    }

    // 只有 MAX 广告时不需要定时刷新
    private fun getRefreshEnable(): Boolean {
        // A list made only of format 11 entries returns false, so no timer is created. MAX views
        // call startAutoRefresh themselves in onLoad.
        return getAdList().any { it.format != 11 }
    }

    private fun getRefreshInterval(): Long {
        val config = FirebaseRemoteConfigManager.getInstance()
        // Requires the defaults map to hold a Long under this key; otherwise the cast throws
        // during construction. The returned value, in seconds, is passed straight to RefreshTimer.
        val defaultValue = config.defaultValues["banner_ad_refresh_interval_sec"] as Long
        return config.getLong(defaultValue, "banner_ad_refresh_interval_sec")
    }

    fun destroyChildAd() {
        // Only the child at index 0 is checked, and it is destroyed only if it is one of the seven
        // listed ad view types. Other children, such as the LinearLayout that wraps an InMobi
        // banner, match no branch. This method does not remove the view; showAd removes it right
        // after calling this.
        val child = adPlaceholder?.getChildAt(DEFAULT_INDEX)
        when (child) {
            is NativeAdView -> child.destroy()
            is MaxAdView -> child.destroy()
            is com.google.android.gms.ads.AdView -> child.destroy()
            is InMobiBanner -> child.destroy()
            is POBBannerView -> child.destroy()
            is BannerView -> child.destroy()
            is AdManagerAdView -> child.destroy()
        }
    }

    /**
     * The listener captures the Context passed on the first call, so later calls with a different
     * Context still request ads through that first one.
     */
    fun loadAd(c: Context) {
        if (adLoader == null) {
            val adList = getAdList()
            adLoader = AdLoader(adList)
            adLoader?.listener = object : AdLoader.Listener {
                // Ignores a null wrapper. An empty unit id skips both showing the ad and updating
                // currentAdWrapper. Any format not matched below shows nothing but still becomes
                // currentAdWrapper.
                override fun onLoaded(o: Any?, w: AdWrapper?) {
                    if (w == null) return
                    val unitId = w.unitId
                    val unitFormat = w.format
                    if (!TextUtils.isEmpty(unitId)) {
                        when (unitFormat) {
                            // For these formats, the loaded object itself is the ad view. If it is
                            // not a View, showAdView receives null and does nothing.
                            11,
                            12,
                            13,
                            10 -> {
                                showAdView(this@BannerAdView, o as? View, unitId, unitFormat)
                            }
                            5 -> {
                                showAdView(this@BannerAdView, o as? View, unitId, unitFormat)
                            }
                            8 -> {
                                // Ignores o and takes the banner that AdManager holds for this
                                // unit id.
                                showAdView(
                                    this@BannerAdView, AdManager.instance.takeAdManagerBanner(unitId),
                                    unitId, unitFormat
                                )
                            }
                            3 -> {
                                // Only a NativeAd result is shown or stored. Any other result
                                // leaves loadedAd unchanged while currentAdWrapper is still
                                // updated below.
                                val nativeAd = AdManager.instance.takeNativeAd(unitId)
                                if (nativeAd is NativeAd) {
                                    // A native ad with an empty headline only hides the spinner.
                                    // It is still stored in loadedAd below, so setAdShown(true)
                                    // will not reload for it.
                                    if (TextUtils.isEmpty(nativeAd.headline)) {
                                        loadingView?.visibility = GONE
                                    } else {
                                        val effectConfig = w.effect
                                        val appContext = context.applicationContext
                                        // Inflating with this as parent but attachToRoot false
                                        // gives the view FrameLayout layout params without adding
                                        // it. showAd later places it inside the placeholder.
                                        val adView = LayoutInflater.from(appContext).inflate(
                                            R.layout.detail_ad_admob_unified_native_ad_view,
                                            this@BannerAdView, false
                                        ) as NativeAdView
                                        val nbAdView =
                                            adView.findViewById<NativeBannerAdEffectView>(
                                                R.id.native_banner_ad_effect
                                            )
                                        if (effectConfig != null) {
                                            // In portrait, version 3 pads the view so a 320 dp
                                            // content area sits in the center. For example, a 1080
                                            // px screen at density 3 gives size 960 and padding
                                            // (1080 − 960) / 2 = 60 px on each side, plus a 5 dp
                                            // (15 px) bottom padding.
                                            if (effectConfig.version == 3) {
                                                if (resources.configuration.orientation !=
                                                    Configuration.ORIENTATION_LANDSCAPE
                                                ) {
                                                    val size = DisplayUtils.dpToPx(320f)
                                                    val metrics = resources.displayMetrics
                                                    val padding =
                                                        ((metrics.widthPixels - size) / 2).toInt()
                                                    adView.setPaddingRelative(
                                                        padding, 0, padding,
                                                        DisplayUtils.dpToPx(5f).toInt()
                                                    )
                                                    // Looked up on this view rather than adView, because
                                                    // the divider belongs to the outer layout. showAd
                                                    // makes it visible for format 3.
                                                    findViewById<View>(R.id.ad_divider)?.apply {
                                                        setBackgroundColor(
                                                            Color.parseColor(effectConfig.borderColor)
                                                        )
                                                    }
                                                }
                                            }
                                            // The effect's own layout is inflated into nbAdView
                                            // before the lookups below, so those lookups can find
                                            // the views it adds. Without an effect config, the
                                            // fixed v1 layout is used instead.
                                            nbAdView?.run {
                                                View.inflate(
                                                    nbAdView.context,
                                                    effectConfig.getLayoutRes(), nbAdView
                                                )
                                            }
                                            nbAdView?.setEffect(effectConfig)
                                        } else {
                                            nbAdView?.run {
                                                View.inflate(
                                                    nbAdView.context,
                                                    R.layout.detail_ad_view_ad_admob_v1,
                                                    nbAdView
                                                )
                                            }
                                        }
                                        val titleView: TextView? =
                                            adView.findViewById<AppCompatTextView>(R.id.ad_title)
                                        val descView: TextView? =
                                            adView.findViewById<AppCompatTextView>(R.id.ad_desc)
                                        val buttonView: TextView? =
                                            adView.findViewById<AppCompatButton>(R.id.ad_button)
                                        val iconView =
                                            adView.findViewById<AppCompatImageView>(R.id.ad_icon)
                                        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
                                        // The media view is registered only when the inflated
                                        // layout contains one.
                                        if (mediaView != null) {
                                            adView.mediaView = mediaView
                                        }
                                        // All asset views are registered before setNativeAd is
                                        // called further down, so the native ad is bound to the
                                        // final set of views.
                                        adView.callToActionView = buttonView
                                        adView.headlineView = titleView
                                        adView.bodyView = descView
                                        adView.iconView = iconView

                                        val buttonIconView =
                                            adView.findViewById<AppCompatImageView>(R.id.ad_button_icon)
                                        if (effectConfig != null) {
                                            // With the circle shape, the icon button replaces the
                                            // text button as the call-to-action view. The text
                                            // button still receives its label below.
                                            if (buttonIconView != null
                                                && effectConfig.btnShape == "circle"
                                            ) {
                                                // 圆形样式将 buttonIconView 作为 adView.callToActionView
                                                adView.callToActionView = buttonIconView
                                            }
                                        }
                                        val icon = nativeAd.icon
                                        // The icon load is skipped when ContextUtils.isValid
                                        // rejects the context, and the icon view then keeps its
                                        // layout default.
                                        if (icon != null && iconView != null
                                            && ContextUtils.isValid(context)
                                        ) {
                                            Glide.with(context)
                                                .load(icon.uri)
                                                .into(iconView)
                                        }

                                        titleView?.text = nativeAd.headline
                                        buttonView?.text = nativeAd.callToAction
                                        descView?.text = nativeAd.body

                                        adView.setNativeAd(nativeAd)

                                        if (effectConfig != null) {
                                            // Versions 2 and 3 pass initHeight 60, so in portrait
                                            // showAd gives the view a fixed height of 60 dp, which
                                            // is 180 px at density 3. Other versions, and a
                                            // missing config, pass 0 and keep the inflated height.
                                            when (effectConfig.version) {
                                                2,
                                                3 -> {
                                                    showAd(adView, unitId, unitFormat, 60)
                                                }
                                                else -> {
                                                    showAdView(
                                                        this@BannerAdView, adView, unitId,
                                                        unitFormat
                                                    )
                                                }
                                            }
                                        } else {
                                            showAdView(this@BannerAdView, adView, unitId, unitFormat)
                                        }
                                    }
                                    loadedAd = nativeAd
                                }
                            }
                        }
                        // Updated after the show attempt, so the next onLoad compares positions
                        // against this wrapper.
                        currentAdWrapper = w
                    }
                }

                // Rejects a null wrapper through the callback. When an ad is already shown, any
                // wrapper later in the list is refused. For example, in mixedAdList with the
                // banner at index 1 shown, index 2 is skipped while index 0 is requested. The same
                // wrapper on a refresh has an equal index and is requested again.
                override fun onLoad(w: AdWrapper?, result: AdLoadCallback) {
                    if (w == null) {
                        result.onError("No ad wrapper")
                        return
                    }
                    if (null != currentAdWrapper) {
                        if (adList.indexOf(w) > adList.indexOf(currentAdWrapper)) {
                            result.onError("Skip load ad due to higher price ad had been loaded.")
                            return
                        }
                    }
                    val unitId = w.unitId
                    val unitFormat = w.format
                    when (unitFormat) {
                        // Ad Manager banner
                        8 -> {
                            // Requests a SMART_BANNER-sized Ad Manager banner. onLoaded later
                            // takes this banner from AdManager by unit id.
                            AdManager.instance
                                .loadAdManagerBanner(
                                    c, arrayOf(AdSize.SMART_BANNER), unitId, result
                                )
                        }
                        // AdMob 原生广告
                        3 -> {
                            // The minimum image size argument follows the effect version: versions
                            // 2 and 3 map to 3, version 4 maps to 1, and anything else, including
                            // no effect, maps to 0.
                            val minImageSize = when (w.effect?.version) {
                                2, 3 -> 3
                                4 -> 1
                                else -> 0
                            }
                            AdManager.instance.loadNativeAd(
                                c, unitId, result, false, minImageSize, true
                            )
                        }
                        // AdMob banner
                        5 -> {
                            val extras = Bundle()
                            // Requires a Boolean default for this key, or the cast throws. When
                            // the flag is on, the request asks for a collapsible banner anchored
                            // at the bottom, with a fresh random request id on every load.
                            val config = FirebaseRemoteConfigManager.with(c)
                            val defaultValue =
                                config.defaultValues["paintingtask_collapsible_banner_enable"] as Boolean
                            if (config.getBoolean("paintingtask_collapsible_banner_enable", defaultValue)) {
                                extras.putString("collapsible", "bottom")
                                extras.putString(
                                    "collapsible_request_id",
                                    UUID.randomUUID().toString()
                                )
                            }
                            val adRequest: AdRequest =
                                AdRequest.Builder().addNetworkExtrasBundle(
                                    AdMobAdapter::class.java, extras
                                ).build()
                            // The ad size comes from getBannerAdSize, so it is recomputed for the
                            // current orientation on each load.
                            AdManager.instance
                                .loadBannerAd(
                                    c, unitId, result, getBannerAdSize(), adRequest
                                )

                            if (DebugFlags.enabled) {
                                DebugLog.log("ba $unitId")
                            }
                        }
                        // InMobi banner
                        12 -> {
                            // With a non-Activity context, no InMobi request is made and result
                            // gets no call.
                            if (c is Activity) {
                                // The unit id must parse as a Long, or toLong throws a
                                // NumberFormatException.
                                val inmobiBanner = InMobiBanner(c, unitId.toLong())
                                inmobiBanner.setListener(InMobileBannerAdEventListener(result))
                                val width = 320.dpToPixel(context)
                                val height = 50.dpToPixel(context)
                                inmobiBanner.layoutParams =
                                    RelativeLayout.LayoutParams(width, height)
                                inmobiBanner.load(c)
                            }
                        }
                        // MAX banner
                        11 -> {
                            // The cast throws if c is not an Activity. Unlike the InMobi branch,
                            // there is no check first.
                            val maxAdView = MaxAdView(unitId, c as Activity)
                            maxAdView.setLayerType(LAYER_TYPE_SOFTWARE, null)
                            // The view spans the full width, and its height comes from the
                            // banner_height dimension.
                            val height = resources.getDimension(R.dimen.banner_height).toInt()
                            val adParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, height
                            )
                            maxAdView.layoutParams = adParams
                            maxAdView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                            // Auto refresh is handled by the MAX view itself, which is why
                            // getRefreshEnable ignores format 11.
                            maxAdView.startAutoRefresh()
                            // Set MaxAdViewAdListener for ad-view events
                            maxAdView.setListener(MaxBannerAdEventListener(c, result, maxAdView))
                            // Set revenue listener for ad-view impression-level revenue callback
                            maxAdView.setRevenueListener(MaxRevenueTracker.getRevenueListener())
                            val slotId = "YOUR_AMAZON_SLOT_ID"
                            if (slotId.isEmpty()) {
                                maxAdView.loadAd()
                            } else {
                                // Tablets use the LEADER format size and other devices use BANNER.
                                // That width and height, together with the slot id, form the DTB
                                // request, whose listener is handed maxAdView.
                                val format = if (AppLovinSdkUtils.isTablet(c))
                                    MaxAdFormat.LEADER else MaxAdFormat.BANNER
                                val size = format.size
                                val dtbAdSize = DTBAdSize(
                                    size.width, size.height, slotId
                                )
                                val request = DTBAdRequest()
                                request.setSizes(dtbAdSize)
                                request.loadAd(
                                    MaxBannerAmazonAdListener(maxAdView)
                                )
                            }
                            if (DebugFlags.enabled) {
                                DebugLog.log("max ba $unitId")
                            }
                        }
                        // PubMatic banner
                        13 -> {
                            // Requests a 320x50 PubMatic banner for this unit id with profile id
                            // 0, centered horizontally at full width.
                            val pubMaticBannerAdView = POBBannerView(
                                c, "YOUR_PUBMATIC_PUBLISHER_ID",
                                0, unitId, POBAdSize.BANNER_SIZE_320x50
                            )
                            pubMaticBannerAdView.layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.CENTER
                            }
                            pubMaticBannerAdView.setBackgroundColor(
                                android.graphics.Color.TRANSPARENT
                            )
                            pubMaticBannerAdView.setListener(PubMaticBannerAdEventListener(result, unitId))
                            pubMaticBannerAdView.loadAd()
                            if (DebugFlags.enabled) {
                                DebugLog.log("pub ba $unitId")
                            }
                        }
                        // Smaato banner
                        10 -> {
                            val adSize = SmaatoBanners.BannerSize.XX_LARGE_320x50
                            val bannerView = BannerView(c)
                            bannerView.setEventListener(SmaatoBannerEventListener(result, unitId))
                            // SmaatoBanners.bannerViews is shared by every BannerAdView. The
                            // previous view for the same unit id is destroyed and replaced, so at
                            // most one Smaato view exists per unit id. onDestroy on any instance
                            // clears all of them.
                            val oldView = SmaatoBanners.bannerViews[unitId]
                            oldView?.destroy()
                            SmaatoBanners.bannerViews[unitId] = bannerView
                            bannerView.loadAd(unitId, adSize.bannerAdSize)

                            if (DebugFlags.enabled) {
                                DebugLog.log("sm ba $unitId")
                            }
                        }
                    }
                }

                // Runs when the loader has finished. The spinner is hidden here only if nothing
                // was ever shown; otherwise showAd already hid it.
                override fun onFinish() {
                    if (currentAdWrapper == null) {
                        loadingView?.visibility = GONE
                    }
                }
            }
        }
        // Runs on every call, both the first and each refresh.
        adLoader?.load()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }

    /**
     * Showing triggers a reload only when loadedAd is null. That field is only set for native ads,
     * so for banner-type formats every setAdShown(true) triggers loadAd. Hiding destroys a kept
     * native ad and clears the field, but leaves the placeholder's child in place.
     */
    fun setAdShown(isShown: Boolean) {
        if (isShown) {
            visibility = VISIBLE
            if (loadedAd == null) {
                loadAd(context)
            }
        } else {
            visibility = GONE
            val ad = loadedAd
            if (ad is NativeAd) {
                ad.destroy()
            }
            loadedAd = null
        }
    }

    /**
     * Checks run in this order: test groups A or B use the mixed list, then the save-finish group
     * uses its list, and otherwise the remote "banner_ad_type" value "admob_banner_ad" selects
     * banners, while any other value selects native ads. The method is called in init, through
     * getRefreshEnable, and when loadAd first builds the loader.
     */
    open fun getAdList(): List<AdWrapper> {
        return when {
            AbTestConfig.isMixedBannerGroupA() || AbTestConfig.isMixedBannerGroupB() -> mixedAdList
            AbTestConfig.isSaveFinishBannerGroup() -> saveFinishAdList
            else -> {
                val config = FirebaseRemoteConfigManager.getInstance()
                val defaultValue = config.defaultValues["banner_ad_type"] as String
                if ("admob_banner_ad" == config.getString("banner_ad_type", defaultValue)) {
                    bannerAdList
                } else {
                    nativeAdList
                }
            }
        }
    }

    fun showAd(view: View, adUnitId: String?, adFormat: Int, initHeight: Int) {
        loadingView?.visibility = GONE
        val layoutParams = adPlaceholder?.layoutParams as ViewGroup.LayoutParams
        val placeholder = adPlaceholder ?: return

        // The old ad is destroyed and removed before the new one is added, so the placeholder
        // never holds two ads.
        destroyChildAd()
        placeholder.removeAllViews()

        // InMobi 广告不直接加入容器
        if (adFormat != 12) {
            placeholder.addView(view, DEFAULT_INDEX)
        }
        findViewById<View>(R.id.ad_divider)?.apply {
            // The divider is shown only for native ads. For native ads with version 3 in portrait,
            // its color was set in onLoaded.
            visibility = if (adFormat == 3) VISIBLE else GONE
        }
        // In landscape, a non-native ad becomes a vertical strip. The placeholder is set to 50 dp
        // wide, and the view is sized 50 dp tall and as wide as the placeholder's current height.
        // It is then rotated 270° about its center and shifted back into the strip. For example, a
        // 960 px height with 150 px for 50 dp gives dy = 405, so translation (−405, 405) moves the
        // rotated 150 x 960 view to cover the strip.
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val viewLayoutParams = view.layoutParams as ViewGroup.LayoutParams
            if (3 != adFormat) {
                // 同时对 AdView 与 placeholder 设置 ld
                layoutParams.width = 50.dpToPixel(context)
                adPlaceholder?.layoutParams = layoutParams
                // 之后再对 AdView 进行修改
                viewLayoutParams.height = 50.dpToPixel(context)
                viewLayoutParams.width = placeholder.height
                view.layoutParams = viewLayoutParams
                view.rotation = 270f
                val dy = ((viewLayoutParams.width - viewLayoutParams.height) / 2).toFloat()
                view.translationX = -dy
                view.translationY = dy
            } else {
                // A native ad in landscape is narrowed to 50 dp. Its layout must contain
                // nb_ad_text, because post is called on the result without a null check.
                viewLayoutParams.width = 50.dpToPixel(context)
                view.layoutParams = viewLayoutParams
                view.requestLayout()
                val adTextView = view.findViewById<LinearLayout>(R.id.nb_ad_text)
                adTextView.post(ViewRunnable(adTextView, 9))
            }
        } else {
            // In portrait, an InMobi banner is wrapped in a vertical, centered LinearLayout that
            // is 50 dp tall with a white background, and the wrapper is inserted at index 0.
            if (adFormat == 12) {
                val adContainer = LinearLayout(context)
                val lp = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, 50.dpToPixel(context)
                )
                adContainer.layoutParams = lp
                adContainer.setBackgroundColor(
                    ContextCompat.getColor(context, com.ironsource.sdk.mediation.R.color.white)
                )
                adContainer.orientation = LinearLayout.VERTICAL
                adContainer.gravity = Gravity.CENTER
                adContainer.addView(view)
                adPlaceholder?.addView(adContainer, 0)
            } else if (3 == adFormat && initHeight > 0) {
                val viewLayoutParams = view.layoutParams as ViewGroup.LayoutParams
                viewLayoutParams.height = initHeight.dpToPixel(context)
                view.layoutParams = viewLayoutParams
            }
        }

        if (DebugFlags.enabled) {
            DebugLog.logAdShow("${AdFormats.getName(adFormat)} $adUnitId")
        }
        // Counted on every call, whatever the format or orientation.
        AdShowTracker.onAdShown()
        // BannerAd_show is logged for every format, and NativeAd_show is added for format 3.
        // Clearing the field afterwards means refreshes log nothing until setBannerEventFrom is
        // called again.
        bannerEventFrom?.also {
            val params = Bundle()
            params.putString("type", it)
            EventLogger.logEvent(params, "BannerAd_show")

            if (adFormat == 3) {
                val nativeParams = Bundle().apply {
                    putString("type", it)
                }
                EventLogger.logEvent(nativeParams, "NativeAd_show")
            }
        }
        bannerEventFrom = null
    }

    @Suppress("UNUSED_PARAMETER")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    /**
     * ON_START starts the refresh timer. ON_STOP removes any pending refresh from the timer's
     * handler, and refreshes stay paused until the next ON_START.
     */
    @Suppress("UNUSED_PARAMETER")
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> refreshTimer?.start()
            Lifecycle.Event.ON_STOP -> {
                refreshTimer?.let {
                    it.handler.removeCallbacks(it.refreshRunnable)
                }
            }
            else -> { /* ignore */ }
        }
    }

    /**
     * The pending refresh is removed before the timer is dropped, so it cannot fire loadAd
     * afterwards. With adLoader and currentAdWrapper cleared, a later loadAd call would build a
     * new loader and start without an ad to compare against. The Smaato map cleared here is shared
     * by every instance.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        refreshTimer?.let {
            it.handler.removeCallbacks(it.refreshRunnable)
        }
        refreshTimer = null
        currentAdWrapper = null

        adLoader?.destroy()
        if (SmaatoBanners.bannerViews.isNotEmpty()) {
            SmaatoBanners.bannerViews.forEach {
                it.value?.destroy()
            }
            SmaatoBanners.bannerViews.clear()
        }
        adLoader = null

        destroyChildAd()

        UiLifecycleMonitor.instance.unregisterCallback(lifecycleCallback)
    }

    /**
     * Sets the type reported by the next showAd call only.
     */
    fun setBannerEventFrom(from: String) {
        bannerEventFrom = from
    }

    /**
     * Each touch event is passed to DetectTouchUtils.viewOnTouch with this view before normal
     * dispatch, and the result of super is returned unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        DetectTouchUtils.viewOnTouch("bolts", this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (false) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    interface OnVisibilityChangeListener {
        fun onVisibilityChanged()
    }
}
