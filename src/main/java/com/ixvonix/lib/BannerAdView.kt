/*
 * Shows one banner ad slot inside a FrameLayout. Construction inflates getLayoutResId, finds the
 * placeholder and loading indicator, and, when ads are enabled, starts a load through a
 * BannerAdLoader that is built from getAdList on the first load and then reused. displayAdView
 * shows a loaded ad: it destroys the view that sits first in the placeholder, inserts the new one,
 * and sizes or rotates it by orientation and ad type. Subclasses change the ad list, layouts and
 * cache choice by overriding the open getters. As a LifecycleObserver it posts and removes the
 * optional refresh timer on start and stop, and on destroy releases the timer, the loader, the
 * cached banner views and the current ad view.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.applovin.mediation.ads.MaxAdView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.inmobi.ads.InMobiBanner
import com.norsalix.art.PaintingApplication
import com.norsalix.art.utils.FirebaseRemoteConfigManager as RemoteConfigHelper
import com.norsalix.art.ad.ExitBannerAdView
import com.norsalix.art.ad.FinishBannerAdView
import com.norsalix.art.ad.NativeBannerAdEffectView
import com.norsalix.art.ad.PaintingTaskBannerAdView
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.smaato.sdk.banner.widget.BannerView

import im.amomo.loading.LoadingIndicatorView

import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

// 定义了一个名为 BannerAdView 的抽象类，它继承自 Android 的 FrameLayout 并实现了 LifecycleObserver 接口，表明它需要能够响应生命周期事件。
abstract class BannerAdView(
    private val context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {

    // 当前加载的广告对象。
    @JvmField
    var nativeAd: Any? = null

    @JvmField
    var bannerScale: Double = 0.0

    // 标记是否需要重新加载广告。
    @JvmField
    var reloadRequested: Boolean = false

    // 当前广告项。
    @JvmField
    var currentAd: AdEntry? = null

    // 广告加载器。
    var adLoader: BannerAdLoader? = null

    // 是否为中等尺寸原生广告。
    var isMiddleSize: Boolean = false

    // 原生广告是否使用缓存。
    private val nativeAdUseCache = true

    // 广告列表，每个广告项包含广告ID和类型。
    private val adList: List<AdEntry> = listOf(
        AdEntry(AdUtils.getAdUnitId("admob_native_ad_detail_banner_1"), AdType.AD_TYPE_ADMOB_NATIVE_AD),
        AdEntry(AdUtils.getAdUnitId("admob_banner_ad_detail_banner_1"), AdType.AD_TYPE_ADMOB_BANNER_AD),
        AdEntry(AdUtils.getAdUnitId("admob_native_ad_detail_banner_2"), AdType.AD_TYPE_ADMOB_NATIVE_AD),
        AdEntry(AdUtils.getAdUnitId("admob_native_ad_detail_banner_3"), AdType.AD_TYPE_ADMOB_NATIVE_AD)
    )

    /**
     * Added to AdState at the end of init and removed in onDestroy, so the same instance has to be
     * used for both calls.
     */
    private val lifecycleCallback: LifecycleCallback = LifecycleCallback(this, 2)

    @JvmField
    var initialized = true

    // 用于跟踪广告事件来源的字符串。
    private var bannerEventFrom: String? = null

    // 用于包含广告视图的占位符 FrameLayout。
    private var adPlaceholder: FrameLayout?

    // 加载指示器。
    @JvmField
    val loadingIndicator: LoadingIndicatorView?

    // 用于定时刷新广告的定时器。
    var refreshTimer: RefreshTimer? = null

    /**
     * Order matters here. The layout must be inflated before findViewById can find the placeholder
     * and indicator, and both must be assigned before any load starts. getLayoutResId and
     * getAdList are open and are called from this constructor, so an override runs before the
     * subclass's own fields are initialised.
     */
    init {
        // 从自定义属性集中获取广告事件来源。
        context.obtainStyledAttributes(attrs, StyleableRes.BannerAdView).apply {
            // The try/finally recycles the TypedArray even if reading the attribute throws.
            try {
                bannerEventFrom = getString(StyleableRes.BannerAdView_banner_event_from)
            } finally {
                recycle()
            }
        }

        // 加载视图布局。
        View.inflate(context, getLayoutResId(), this)

        // 获取广告占位符和加载指示器。
        adPlaceholder = findViewById(ResourceIds.ad_placeholder)
        loadingIndicator = findViewById(ResourceIds.ad_loading)

        // 如果全局启用标志为假，设置可见性为 GONE。
        if (!AdState.adsEnabled) {
            // When ads are off globally, no timer or load is created, but the lifecycle callback
            // below is still registered.
            visibility = View.GONE
        } else {
            // 如果启用广告刷新，初始化定时器。
            if (getRefreshEnable()) {
                // A timer exists only when refresh is enabled, and its runnable is first posted in
                // onAny on ON_START.
                refreshTimer = RefreshTimer(getRefreshInterval()).apply {
                    this.callback = RefreshCallback(this@BannerAdView)
                }
            }

            // 加载广告。
            loadBannerAd(context, false)
        }

        // 注册生命周期回调。
        AdState.addListener(this.lifecycleCallback)
    }

    // 加载横幅广告。
    fun loadBannerAd(context: Context, reloadRequested: Boolean) {
        com.facebook.appevents.i.c("BannerAdView", "loadBannerAd")
        // Exit banners load only when the remote switch is true; otherwise the call returns before
        // reloadRequested is stored or a loader is built.
        if (this is ExitBannerAdView) {
            val config = RemoteConfigHelper.init(context)
            if (!config.resolveBoolean(
                    "PaintingTask_ExitNative_Switch",
                    config.defaults["PaintingTask_ExitNative_Switch"] as Boolean
                )
            ) {
                return
            }
        }
        // Each call overwrites the value stored by the previous call, including when the loader
        // already exists.
        this.reloadRequested = reloadRequested
        // 如果 adLoader 未被初始化，创建新的 AdLoader 实例。
        if (this.adLoader == null) {
            // The loader is built only once per view and is reused until onDestroy clears it, so
            // getAdList and the reorder run only on the first load. toMutableList makes a copy, so
            // the reorder never touches the adList field, and the ArrayList cast below depends on
            // that copy being an ArrayList.
            val list = getAdList().toMutableList()
            if (FeatureFlags3.reorderAdList && PaintingApplication.reorderEnabled) {
                val reordered = AdListUtils.reorder(list)
                list.clear()
                list.addAll(reordered)
            }
            // The first-request event is tracked only when a loader is created, so it fires once
            // per loader and not on every reload.
            val isPaintingTask = this is PaintingTaskBannerAdView
            adLoader = BannerAdLoader(list, isPaintingTask).apply {
                // 设置加载完成后的回调。
                callback = LoadCallback2(this@BannerAdView, list as ArrayList<AdEntry>, context)
            }
            if (isPaintingTask) {
                EventTracker.track("TaskFinishedActivity_BannerFirstReq")
            }
        }
        // 加载广告。
        adLoader?.load()
    }

    /*** 广告列表*/
    open fun getAdList(): List<AdEntry> {
        return this.adList
    }

    /*** 谷歌广告布局*/
    open fun getAdmobNativeLayoutResId(): Int {
        return LayoutRes.detail_ad_admob_unified_native_ad_view
    }

    /*** 获取布局*/
    open fun getLayoutResId(): Int {
        return LayoutRes.detail_banner_ad
    }

    /**
     * There are three cases, checked in order. With remote ad ids, refresh needs more than one
     * entry: 1 entry gives false and 2 give true. With nativeRefreshOnly, the list needs at least
     * one AdMob native entry, and then the final true is reached. Otherwise the list needs at
     * least one entry that is neither a Max banner nor a Max merc ad, so a list of only Max
     * entries gives false, and so does an empty list.
     */
    private fun getRefreshEnable(): Boolean {
        if (FeatureFlags.enableAdIdFromRemote) {
            return if (getAdList().size > 1) true else false
        }
        if (FeatureFlags3.nativeRefreshOnly) {
            getAdList().find { it.adType == AdType.AD_TYPE_ADMOB_NATIVE_AD } ?: return false
        } else {
            // 列表中存在非 Max 横幅广告时才刷新
            return getAdList().any {
                it.adType != AdType.AD_TYPE_MAX_BANNER_AD && it.adType != AdType.AD_TYPE_MAX_MERC_AD
            }
        }
        return true
    }

    open fun getNativeAdUseCache(): Boolean {
        return this.nativeAdUseCache
    }

    /**
     * Reads banner_ad_refresh_interval_sec from remote config, falling back to the bundled
     * default, and passes it to the RefreshTimer constructor.
     */
    private fun getRefreshInterval(): Long {
        val config = RemoteConfigHelper.getInstance()
        return config.resolveLong(
            config.defaults["banner_ad_refresh_interval_sec"] as Long,
            "banner_ad_refresh_interval_sec"
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    /**
     * Only ON_START and ON_STOP act. Start posts the timer runnable once, after intervalSec is
     * converted from seconds (30 gives 30000 ms). Stop removes any pending post, so no refresh
     * fires while the owner is stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> refreshTimer?.let {
                it.handler.postDelayed(it.runnable, TimeUnit.SECONDS.toMillis(it.intervalSec))
            }
            Lifecycle.Event.ON_STOP -> refreshTimer?.let {
                it.handler.removeCallbacks(it.runnable)
            }
            else -> Unit
        }
    }

    /**
     * The timer is removed and dropped first, so no refresh runs during cleanup; then the current
     * ad is cleared and the loader is cancelled.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        refreshTimer?.let { it.handler.removeCallbacks(it.runnable) }
        refreshTimer = null

        currentAd = null

        adLoader?.cancel()

        // Entries that are BannerView are destroyed, and then the whole map is emptied, including
        // entries of other types.
        val bannerViews = BannerViewCache.views
        if (bannerViews.isNotEmpty()) {
            for ((_, value) in bannerViews) {
                (value as? BannerView)?.destroy()
            }
            bannerViews.clear()
        }
        adLoader = null

        // The ad view is the placeholder's first child. Each SDK type has its own destroy, so the
        // chain tests the types one by one, and a view of any other type is left untouched.
        val adView = getAdView()

        if (adView != null){
            if (adView is NativeAdView) {
                adView.destroy()
            } else if (adView is MaxAdView) {
                adView.destroy()
            } else if (adView is AdView) {
                adView.destroy()
            } else if (adView is InMobiBanner) {
                adView.destroy()
            } else if (adView is POBBannerView) {
                adView.destroy()
            } else if (adView is BannerView) {
                adView.destroy()
            }else if (adView is AdManagerAdView) {
                adView.destroy()
            }
        }

        AdState.removeListener(this.lifecycleCallback)
    }

    /**
     * Replaces the value read from XML. displayAdView reads it for a single show and then clears
     * it.
     */
    fun setBannerEventFrom(from: String) {
        this.bannerEventFrom = from
    }

    // 填充并绑定 AdMob 原生广告视图。
    open fun inflateNativeAd(
        nativeAd: NativeAd, nativeAdCtx: NativeAdStyle?
    ): NativeAdView {
        // The view is inflated with the application context, and attachToRoot is false, so this
        // view only supplies layout params; the caller has to add the result, for example through
        // displayAdView.
        val result = LayoutInflater.from(context.applicationContext)
            .inflate(getAdmobNativeLayoutResId(), this, false) as NativeAdView

        val nativeBannerAdEffectView =
            result.findViewById<NativeBannerAdEffectView>(ResourceIds.native_banner_ad_effect)

        if (nativeAdCtx != null) {
            // A type 3 style in portrait centres a 320 dp ad by giving each side half of the spare
            // width. For example, with a width of 1080 px and dpToPx(320f) returning 960, each
            // side gets (1080 - 960) / 2 = 60 px. toInt truncates any fraction.
            if(nativeAdCtx.getType() == 3 && resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                val displayMetrics: DisplayMetrics = resources.displayMetrics
                val differenceDWith = ((displayMetrics.widthPixels - DeviceUtils.dpToPx(320f))/2).toInt()
                result.setPaddingRelative(differenceDWith,0,differenceDWith,DeviceUtils.dpToPx(5f).toInt())
                // The divider is looked up in this banner's own hierarchy. parseColor throws
                // IllegalArgumentException on a malformed colour string.
                val ad_divider = findViewById<View>(ResourceIds.ad_divider)
                if (ad_divider != null) {
                    ad_divider.setBackgroundColor(Color.parseColor(nativeAdCtx.getDividerColor()))
                }
            }

            if (nativeBannerAdEffectView != null) {
                // The style's layout is inflated into the effect view before bindStyle, so
                // bindStyle can find the views that layout adds.
                nativeAdCtx.getLayoutResId().let {
                    View.inflate(nativeBannerAdEffectView.context, it, nativeBannerAdEffectView)
                }
            }

            if (nativeBannerAdEffectView != null) {
                nativeBannerAdEffectView.bindStyle(nativeAdCtx, nativeBannerAdEffectView.effect)
            }
        } else {
            // Without a style, the fixed fallback layout fills the effect view instead.
            if (nativeBannerAdEffectView != null) {
                val layoutRes = LayoutRes.detail_ad_view_ad_admob_v1
                View.inflate(
                    nativeBannerAdEffectView.context,
                    layoutRes,
                    nativeBannerAdEffectView
                )
            }
        }

        val adTitle = result.findViewById<AppCompatTextView>(ResourceIds.ad_title)
        val adDesc = result.findViewById<AppCompatTextView>(ResourceIds.ad_desc)
        val adButton = result.findViewById<AppCompatButton>(ResourceIds.ad_button)
        val adIcon = result.findViewById<AppCompatImageView>(ResourceIds.ad_icon)
        val adMedia = result.findViewById<MediaView>(ResourceIds.ad_media)
        // A media view is registered only when the layout has one, and only then is a
        // FinishBannerAdView marked as middle size.
        if (adMedia != null) {
            adMedia.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            result.setMediaView(adMedia)
            if(this is FinishBannerAdView) {
                this.isMiddleSize = true
            }
        }

        // With no button in the layout, the whole ad view becomes the call-to-action, so the
        // entire ad is clickable.
        result.setCallToActionView(adButton ?: result)
        result.setHeadlineView(adTitle)
        result.setBodyView(adDesc)
        result.setIconView(adIcon)

        val adButtonIcon = result.findViewById<AppCompatImageView>(ResourceIds.ad_button_icon)
        // For a circle button shape, the button icon replaces the view set above as the
        // call-to-action.
        if (nativeAdCtx != null && adButtonIcon != null && (nativeAdCtx.getButtonShape() == "circle")) {
            result.setCallToActionView(adButtonIcon)
        }

        val icon = nativeAd.icon
        if (icon != null && adIcon != null) {
            // Glide loads the icon only when this check on the context passes; otherwise adIcon
            // keeps whatever the layout gave it.
            if (com.facebook.appevents.g.y(context)) {
                Glide.with(context).load(icon.uri).into(adIcon)
            }
        }

        if (adTitle != null) {
            adTitle.text = nativeAd.headline
        }

        if (adButton != null) {
            (adButton as TextView).text = nativeAd.callToAction
        }

        if (adDesc != null) {
            adDesc.text = nativeAd.body
        }

        // Every asset view is registered and filled before setNativeAd binds the ad to the view.
        result.setNativeAd(nativeAd)

        return result
    }

    // 设置广告的可见性。
    fun setAdVisible(visible: Boolean) {
        if (visible) {
            visibility = View.VISIBLE
            if (nativeAd == null) {
                loadBannerAd(context, false)
            }
        } else {
            visibility = View.GONE
            if (nativeAd is NativeAd) {
                (nativeAd as NativeAd).destroy()
            }
            this.nativeAd = null
        }
    }

    // 显示广告视图。
    open fun displayAdView(
        adView: View, adId:String, type: AdType,
        adHeight: Int, hideDivider: Boolean,adWidth: Int,
        isNativeAdDefaultSize: Boolean
    ) {

        loadingIndicator?.visibility = View.GONE

        val layoutParams = adPlaceholder?.layoutParams as ViewGroup.LayoutParams
        val placeholder = adPlaceholder ?: return

        // 从旧父容器中移除广告视图。
        (adView.parent as? ViewGroup)?.removeView(adView)

        // 销毁旧的广告视图。
        val adView1: View? = getAdView()
        // adView was detached from its parent above, so if it was already the placeholder's first
        // child, getAdView no longer returns it and re-showing the same view does not destroy it.
        if(adView1 != null) {
            if (adView1 is NativeAdView) {
                adView1.destroy()
            } else if (adView1 is MaxAdView) {
                adView1.destroy()
            } else if (adView1 is AdView) {
                adView1.destroy()
            } else if (adView1 is InMobiBanner) {
                adView1.destroy()
            } else if (adView1 is POBBannerView) {
                adView1.destroy()
            } else if (adView1 is BannerView) {
                adView1.destroy()
            }else if (adView1 is AdManagerAdView) {
                adView1.destroy()
            }
        }
        placeholder.removeAllViews()

        // An InMobi view is not added directly; in portrait it is wrapped in a 50 dp container
        // further down.
        if (type == AdType.AD_TYPE_INMOBI_BANNER_AD){
            // nothing to do
        }else {
            placeholder.addView(adView, 0)
        }

        val divider = findViewById<View>(ResourceIds.ad_divider)
        // The divider shows only for AdMob native ads.
        divider?.visibility = if (type == AdType.AD_TYPE_ADMOB_NATIVE_AD) View.VISIBLE else View.GONE

        // For non-native types in landscape, the placeholder becomes a 50 dp wide strip. The ad is
        // laid out as a bar whose height is 50 dp and whose width is the placeholder's current
        // height, then rotated 270 degrees about its centre and shifted back into the strip. For
        // example, with a height of 900 px and 50 dp equal to 150 px, the shift is (900 - 150) / 2
        // = 375, so the rotated bar fills x 0 to 150 and y 0 to 900. placeholder.height comes from
        // the last layout pass, so it is 0 before the first one.
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val layoutParams1 = adView.layoutParams as ViewGroup.LayoutParams
            if(type != AdType.AD_TYPE_ADMOB_NATIVE_AD) {
                layoutParams.width = DeviceUtils.dpToPx(50f).roundToInt()
                adPlaceholder?.setLayoutParams(layoutParams)
                layoutParams1.height = DeviceUtils.dpToPx(50f).roundToInt()
                layoutParams1.width = placeholder.height
                adView.layoutParams = layoutParams1
                adView.rotation = 270f
                val translation = ((layoutParams1.width - layoutParams1.height) / 2).toFloat()
                adView.translationX = -translation
                adView.translationY = translation
            }else {
                // 横屏显示时固定广告尺寸为50
                layoutParams1.width = DeviceUtils.dpToPx(50f).roundToInt()
                // A native ad in landscape keeps its orientation, and only its width is fixed at
                // 50 dp.
                adView.layoutParams = layoutParams1
                adView.requestLayout()

                val ad_text = adView.findViewById<LinearLayout>(ResourceIds.nb_ad_text)
                // The post runs after the next layout pass and stores the measured size of the
                // text block as its minimum, so later changes cannot make it smaller.
                ad_text?.post({
                    val width = ad_text.measuredWidth
                    val height = ad_text.measuredHeight
                    ad_text.minimumWidth = width
                    ad_text.minimumHeight = height
                })
            }
        }else {
            if(type == AdType.AD_TYPE_INMOBI_BANNER_AD) {

                // The wrapper is full width and 50 dp tall, with a white background, and centres
                // the InMobi view. It is inserted at index 0, so later getAdView calls return this
                // wrapper.
                var newbannerView  = LinearLayout(context)
                val params1 = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DeviceUtils.dpToPx(50f).roundToInt()
                )
                newbannerView.setLayoutParams(params1)
                newbannerView.setBackgroundColor(ContextCompat.getColor(context, ColorRes.white))
                newbannerView.setOrientation(LinearLayout.VERTICAL)
                newbannerView.setGravity(Gravity.CENTER)
                newbannerView.addView(adView)
                adPlaceholder?.addView(newbannerView,0)
            }else {
                // 竖屏显示时，调整原生广告高度
                if (type == AdType.AD_TYPE_ADMOB_NATIVE_AD && adHeight > 0) {
                    val layoutParams1 = adView.layoutParams as ViewGroup.LayoutParams
                    layoutParams1.height = DeviceUtils.dpToPx(adHeight.toFloat()).roundToInt()
                    adView.layoutParams = layoutParams1
                }
            }
        }

        if (DebugFlags.enabled) {
            Log2.logShow(type.key + " " + adId)
        }

        // Recorded on every show, whatever the ad type.
        AdShowRecorder.record()

        // 跟踪和清理。
        bannerEventFrom?.let { from ->
            Analytics2.logEvent("type", from, "BannerAd_show")

            // Native shows log a second event on top of BannerAd_show.
            if (type == AdType.AD_TYPE_ADMOB_NATIVE_AD) {
                Analytics2.logEvent("type", from, "NativeAd_show")
            }
        }
        // The source applies to one show only, so later shows, such as refreshes, log no show
        // event until it is set again.
        bannerEventFrom = null
    }

    fun getMAdPlaceHolder(): FrameLayout? {
        return adPlaceholder
    }

    /**
     * getAdView and displayAdView both work on whatever placeholder is set here.
     */
    fun setMAdPlaceHolder(placeHolder: FrameLayout?) {
        this.adPlaceholder = placeHolder
    }

    fun setMiddleSizeNativeAd(isMiddleSize: Boolean) {
        this.isMiddleSize = isMiddleSize
    }

    /**
     * Returns null when there is no placeholder or when it has no child.
     */
    fun getAdView(): View? {
        return adPlaceholder?.getChildAt(0)
    }

    fun getOnVisibilityChangeListener(): VisibilityChangeListener? {
        return null
    }

    fun setOnVisibilityChangeListener(listener: VisibilityChangeListener?){

    }

    /**
     * Each touch event goes to DetectTouchUtils first; normal dispatch then decides the returned
     * value.
     */
    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, me)
        return  super.dispatchTouchEvent(me)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        if(1 == 0) {
            setMeasuredDimension(0,0)
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {

        @JvmField
        var globalState: Function0<*>? = null

        // 弱引用映射。
        @JvmField
        val _reloadRequested = WeakHashMap<Any, Any>()

        /** The same map, under the name the load callback uses: banner ads loaded ahead, by ad id. */
        @JvmField
        val instances = _reloadRequested

        @JvmField
        var adsEnabled = true

        /**
         * 在 adView 非空时显示广告视图。
         *
         * @param bannerView 用于显示广告的BannerAdView实例。
         * @param adView 代表广告视图的可空视图。
         * @param adId 广告源的ID。
         * @param type 表示广告源类型的AdType。
         */
        @JvmStatic
        fun showAdView(bannerView: BannerAdView, adView: View?, adId: String, type: AdType) {
            // A null adView is ignored, and adHeight 0 keeps a native ad's layout height.
            adView?.let {
                bannerView.displayAdView(it, adId, type, 0, true, 0, true)
            }
        }

        @JvmStatic
        fun showAdWithSize(
            bannerView: BannerAdView, adView: View, adId: String, type: AdType, adHeight: Int
        ) {
            // adHeight is only applied to AdMob native ads in portrait.
            bannerView.displayAdView(adView, adId, type, adHeight, true, 0, true)
        }

    }

}
