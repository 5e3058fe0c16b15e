/*
 * Top banner view for the library screen that picks, loads and shows mediated banner ads from
 * remote config. The init block checks the ad switch and a remote on/off flag, with separate keys
 * for new and returning users. When allowed, it may create a refresh ticker and then starts
 * loading. getAdList parses the JSON order config into AdUnit entries, which loadAds passes to an
 * AdLoaderChain with a BannerLoadListener. Lifecycle callbacks start and pause the ticker and tear
 * everything down on destroy; the companion's showAdView swaps the displayed ad into the
 * container.
 */
package com.norsalix.art.ad

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.color.by.numbers.dark.skull.R
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvonix.lib.AdLoaderChain
import com.ixvonix.lib.AdShowTracker
import com.ixvonix.lib.AdSwitch
import com.ixvonix.lib.AdTypes
import com.ixvonix.lib.AdUnit
import com.ixvonix.lib.BannerLoadListener
import com.ixvonix.lib.BannerRefreshListener
import com.ixvonix.lib.DebugFlags
import com.ixvonix.lib.DebugLog
import com.ixvonix.lib.DisplayUtils
import com.ixvonix.lib.NativeBannerEffect
import com.ixvonix.lib.RefreshTicker
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.norsalix.art.view.ItemLoadingView
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import java.util.Locale
import kotlin.random.Random
import org.json.JSONException
import org.json.JSONObject

@SuppressLint("ViewConstructor", "SetTextI18n")
class LibraryTopBannerView constructor(context: Context, attributeSet: AttributeSet)
    : FrameLayout(context, attributeSet, 0) {

    /**
     * Exists only when the refresh interval is positive; it is started on ON_START, its pending
     * tick is removed on ON_STOP, and it is dropped in onDestroy.
     */
    var refreshTimer: RefreshTicker? = null
    var adData: AdUnit? = null
    /**
     * Destroyed and cleared in onDestroy.
     */
    var nativeAd: NativeAd? = null

    val adContainer: FrameLayout?
    val loadingView: ItemLoadingView?
    var isDestroyed = false

    /**
     * Built lazily by the first loadAds call and reused by later calls until onDestroy destroys it
     * and sets it to null.
     */
    var adAdapter: AdLoaderChain? = null

    init {
        View.inflate(context, R.layout.library_top_banner_ad, this)
        adContainer = findViewById(R.id.ad_placeholder)
        loadingView = findViewById(R.id.ad_loading)
        // The flag is on when the remote value equals "on" ignoring case; an empty remote value
        // falls back to the default. For example, "ON" shows the banner, and "" with default "on"
        // also shows it. The cast requires the default for the chosen key to be a String.
        if (AdSwitch.enabled && run {
                val remoteConfig = FirebaseRemoteConfigManager.getRemoteConfig(context)
                if (remoteConfig.isNewUser()) {
                    val defaultValue = remoteConfig.defaults["new_users_show_library_banner_ad"] as String
                    val value = remoteConfig.getString("new_users_show_library_banner_ad", defaultValue)
                    if (!TextUtils.isEmpty(value)) "on".equals(value, true) else "on".equals(defaultValue, true)
                } else {
                    val defaultValue = remoteConfig.defaults["show_library_banner_ad"] as String
                    val value = remoteConfig.getString("show_library_banner_ad", defaultValue)
                    if (!TextUtils.isEmpty(value)) "on".equals(value, true) else "on".equals(defaultValue, true)
                }
            }) {
            // Each read of refreshInterval queries remote config again, so the value is fetched
            // twice here.
            if (refreshEnable) {
                val refreshInterval = refreshInterval
                val timer = RefreshTicker(refreshInterval)
                timer.listener = BannerRefreshListener(this, context)
                refreshTimer = timer
            }
            loadAds(context)
        } else {
            // With ads off, no loader or ticker is created, so the lifecycle callbacks have
            // nothing to start or destroy.
            visibility = GONE
        }
    }

    /**
     * Returns an empty list when the config is empty, when any parse or validation step throws, or
     * when the "concurrent" array has no entries, so one bad entry discards the whole list.
     */
    private fun getAdList(): List<AdUnit> {
        val remoteConfig = FirebaseRemoteConfigManager.getDefaultInstance()
        val defaultAdListConfig = remoteConfig.defaults["mediation_gallery_banner_order_and_type"] as String
        val adListConfig = remoteConfig.getString(
            "mediation_gallery_banner_order_and_type", defaultAdListConfig
        )
        if (!TextUtils.isEmpty(adListConfig)) {
            val adList = arrayListOf<AdUnit>()
            var exception: Exception? = null
            try {
                val rootJSON = JSONObject(adListConfig)
                val adListJSONArray = rootJSON.getJSONArray("concurrent")
                for (i in 0 until adListJSONArray.length()) {
                    val adJSON = adListJSONArray.getJSONObject(i)
                    val adType = adJSON.getString("type")
                    val adId = adJSON.getString("id")
                    // require throws IllegalArgumentException, which the generic catch below
                    // records like a JSON error.
                    require(AdTypes.isSupported(adType)) { "Wrong adType $adType" }
                    val adDataType = AdTypes.toTypeCode(adType)
                    val ad = AdUnit(adId, adDataType)
                    if ("admob_native_ad" == adType) {
                        val nativeAdConfig = NativeBannerEffect()
                        ad.nativeEffect = nativeAdConfig
                        // A version other than 1 is stored and the default colors are skipped; a
                        // missing version or version 1 gets button defaults based on smallSize,
                        // plus fixed title and description colors.
                        if (adJSON.has("version")
                                && adJSON.getInt("version") != 1) {
                            nativeAdConfig.version = adJSON.getInt("version")
                        } else {
                            if (adJSON.has("smallSize")
                                    && adJSON.getBoolean("smallSize")) {
                                nativeAdConfig.btnColor = "#57A7FD"
                                nativeAdConfig.btnRadius = 8
                            } else {
                                nativeAdConfig.btnColor = "#FF00C8D8"
                                nativeAdConfig.btnRadius = 0
                            }
                            nativeAdConfig.titleColor = "#333333"
                            nativeAdConfig.descColor = "#666666"
                        }

                        // Keys read after this point override the defaults above; colors that fail
                        // isValidColor are ignored and the earlier value stays.
                        if (adJSON.has("smallSize")) {
                            nativeAdConfig.smallSize = adJSON.getBoolean("smallSize")
                        }

                        if (adJSON.has("heartbeat")) {
                            nativeAdConfig.heartbeat = adJSON.getInt("heartbeat")
                        }
                        if (adJSON.has("flash")) {
                            nativeAdConfig.flash = adJSON.getBoolean("flash")
                        }

                        if (adJSON.has("btn_color")) {
                            val btnColorStr = adJSON.getString("btn_color")
                            if (isValidColor(btnColorStr)) {
                                nativeAdConfig.btnColor = btnColorStr
                            }
                        }
                        if (adJSON.has("btn_shape")) {
                            // Lowercased so "RECT" or "Circle" are accepted; any other shape is
                            // ignored.
                            val btnShapeStr = adJSON.getString("btn_shape").lowercase(Locale.getDefault())
                            if ("rect" == btnShapeStr
                                    || "circle" == btnShapeStr) {
                                nativeAdConfig.btnShape = btnShapeStr
                            }
                        }
                        // Taken as is, with no range check.
                        if (adJSON.has("btn_radius")) {
                            nativeAdConfig.btnRadius = adJSON.getInt("btn_radius")
                        }

                        if (adJSON.has("bg_color")) {
                            val bgColorStr = adJSON.getString("bg_color")
                            if (isValidColor(bgColorStr)) {
                                nativeAdConfig.bgColor = bgColorStr
                            }
                        }
                        if (adJSON.has("title_color")) {
                            val bgColorStr = adJSON.getString("title_color")
                            if (isValidColor(bgColorStr)) {
                                nativeAdConfig.titleColor = bgColorStr
                            }
                        }
                        if (adJSON.has("desc_color")) {
                            val bgColorStr = adJSON.getString("desc_color")
                            if (isValidColor(bgColorStr)) {
                                nativeAdConfig.descColor = bgColorStr
                            }
                        }
                        if (adJSON.has("border_color")) {
                            val bgColorStr = adJSON.getString("border_color")
                            if (isValidColor(bgColorStr)) {
                                nativeAdConfig.borderColor = bgColorStr
                            }
                        }
                    }
                    adList.add(ad)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                exception = e
            } catch (e: Exception) {
                exception = e
            }

            // A ratio of 0 or less becomes 100. The error is recorded when the ratio is greater
            // than a random value from 0 to 99: a ratio of 30 reports about 30% of the time, and
            // 100 always reports.
            if (exception != null) {
                val remoteConfig = FirebaseRemoteConfigManager.getDefaultInstance()
                var nonFatalReportRatio = remoteConfig.getLong(
                    remoteConfig.defaults["non_fatal_report_ratio"] as Long, "non_fatal_report_ratio"
                )
                nonFatalReportRatio = if (nonFatalReportRatio > 0L) nonFatalReportRatio else 100L
                val randomCheck = Random.nextInt(0, 100)
                if (nonFatalReportRatio.toInt() > randomCheck) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            } else if (adList.size > 0) {
                return adList
            }
        }
        return listOf()
    }

    /**
     * True only for a positive interval; zero or a negative value turns refresh off.
     */
    private val refreshEnable: Boolean
        get() {
            return refreshInterval > 0L
        }

    /**
     * The key names seconds, and the value is passed to RefreshTicker unchanged.
     */
    private val refreshInterval: Long
        get() {
            val remoteConfig = FirebaseRemoteConfigManager.getRemoteConfig(context)
            return remoteConfig.getLong(
                remoteConfig.defaults["gallery_banner_ad_refresh_interval_sec"] as Long,
                "gallery_banner_ad_refresh_interval_sec"
            )
        }

    /**
     * Receives every lifecycle event; only start and stop matter. Removing the pending tick on
     * stop keeps the banner from refreshing while the owner is stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_START -> {
                refreshTimer?.start()
            }
            Lifecycle.Event.ON_STOP -> {
                refreshTimer?.let { it.handler.removeCallbacks(it.tickRunnable) }
            }
            else -> {}
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        isDestroyed = false
    }

    /**
     * The ad views are destroyed before removeAllViews so they are released, not just detached.
     * Nulling adAdapter makes a later loadAds build a fresh chain.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        isDestroyed = true
        refreshTimer?.let { it.handler.removeCallbacks(it.tickRunnable) }
        refreshTimer = null
        nativeAd?.destroy()
        nativeAd = null
        adContainer?.children?.filterIsInstance<NativeAdView>()?.forEach {
            it.destroy()
        }
        adContainer?.children?.filterIsInstance<AdView>()?.forEach {
            it.destroy()
        }
        adContainer?.removeAllViews()

        adData = null

        adAdapter?.destroy()
        adAdapter = null
    }

    /**
     * The chain and its listener are created once; later calls reuse them and call load again on
     * the same ad list.
     */
    fun loadAds(context: Context) {
        if (adAdapter == null) {
            val adList = getAdList()
            adAdapter = AdLoaderChain(adList).also {
                it.listener = BannerLoadListener(this, adList, context)
            }
        }
        adAdapter?.load()
    }

    /**
     * Subtracts DisplayUtils.dpToPx(20F) pixels from the screen width, or from the height in
     * landscape, and converts the result to dp. For example, 1080 pixels, a 60-pixel margin and
     * density 3.0 give (1080 - 60) / 3 = 340.
     */
    private val bannerAdSize: AdSize
        get() {
            val displayMetrics = resources.displayMetrics
            var adWidthPixels: Float = 0F
            val isLandscape = Configuration.ORIENTATION_LANDSCAPE == resources.configuration.orientation
            adWidthPixels = if (isLandscape) {
                displayMetrics.heightPixels - DisplayUtils.dpToPx(20F).toFloat()
            } else {
                displayMetrics.widthPixels - DisplayUtils.dpToPx(20F).toFloat()
            }
            val adWidth = (adWidthPixels / displayMetrics.density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        }

    /**
     * Passes each touch to DetectTouchUtils before normal dispatch; the return value comes from
     * the superclass unchanged.
     */
    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        DetectTouchUtils.viewOnTouch("bolts", this, me)
        return super.dispatchTouchEvent(me)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            this.setMeasuredDimension(0, 0)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {
        /**
         * Insert position for a shown ad; the container is emptied first, so the new ad is its
         * only child.
         */
        const val INDEX = 0

        /**
         * Hides the loading view, destroys any native or standard ad views already in the
         * container while ignoring their exceptions, and then puts adView in their place. The
         * debug line joins the class name and ad id with no separator, and AdShowTracker is told
         * after each swap.
         */
        @JvmStatic
        fun showAdView(
            bannerView: LibraryTopBannerView, adView: View, adId: String, adClassName: String) {
            bannerView.loadingView?.visibility = View.GONE
            bannerView.adContainer?.children?.forEach { view ->
                try {
                    (view as? NativeAdView)?.destroy()
                    (view as? AdView)?.destroy()
                } catch (e: Exception) {}
            }
            bannerView.adContainer?.removeAllViews()
            bannerView.adContainer?.addView(adView, INDEX)
            if (DebugFlags.enabled) {
                val msg = "$adClassName$adId"
                DebugLog.print(msg)
            }
            AdShowTracker.onAdShown()
        }

        /**
         * Valid means Color.parseColor accepts the string: "#57A7FD" passes, while "#GG0000"
         * throws and gives false.
         */
        @JvmStatic
        fun isValidColor(color: String): Boolean {
            var result = true
            try {
                Color.parseColor(color)
            } catch (e: Exception) {
                e.printStackTrace()
                result = false
            }
            return result
        }

        /**
         * Gives outside callers access to the private bannerAdSize, computed from the view's
         * current resources.
         */
        @JvmStatic
        fun getBannerAdSizeOf(bannerView: LibraryTopBannerView): AdSize {
            return bannerView.bannerAdSize
        }
    }
}
