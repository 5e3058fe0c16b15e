/*
 * Runs one load attempt for a banner slot owned by a BannerAdView and shows the result. onLoaded
 * takes one candidate AdEntry and may reject it: it is blank, it ranks below the ad already shown,
 * or it is a refresh that is not an AdMob native ad. Otherwise it reuses an ad cached in
 * BannerAdView.instances, or it starts the load for that ad network. onData takes the loaded
 * object, prefers an ad stored by AdController2, and hands a view to BannerAdView.showAdView, then
 * records owner.currentAd. onFail handles the case where nothing loaded. onLoaded opens a
 * PerfTracer section, which onData or onFail closes.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.inmobi.ads.InMobiBanner;
import com.norsalix.art.ad.ExitBannerAdView;
import com.norsalix.art.ad.PaintingTaskBannerAdView;
import com.pubmatic.sdk.common.POBAdSize;
import com.pubmatic.sdk.openwrap.banner.POBBannerView;
import com.smaato.sdk.banner.widget.BannerView;

import im.amomo.loading.LoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Holds the owner, the ranked candidate list and the Context for one load round. owner.currentAd
 * is read here to decide whether to skip a candidate, and it is written by onData.
 */
public final class LoadCallback2 implements LoadCallback {
    public final Context context;
    public final BannerAdView owner;
    /**
     * Ranked candidate list: a lower index means a higher-priority ad, and onLoaded compares
     * indexes against owner.currentAd.
     */
    public final List pendingAds;

    public LoadCallback2(BannerAdView bannerAdView, ArrayList arrayList, Context context) {
        this.owner = bannerAdView;
        this.pendingAds = arrayList;
        this.context = context;
    }

    @Override
    public final void onLoaded(AdEntry adEntry, CallbackWrapper callbackWrapper) {
        // Starts as the wrapper passed in. In the new flow it is replaced below by a
        // WrappedLoadListener, so every network load reports through that listener.
        AdCallback callback = callbackWrapper;
        // The section is closed in onData or in onFail under the same name, so every load that
        // reaches a network should end in one of them.
        PerfTracer.beginSection("BannerAdView_loadBannerAd");
        // A null entry or a blank id skips all the branches and falls through to the "No ad
        // wrapper" failure at the end.
        if (adEntry != null && !StringUtils.isBlank(adEntry.adId)) {
            boolean newFlow = FeatureFlags.newBannerFlow;
            if (newFlow) {
                BannerAdView owner = this.owner;
                // Skips a candidate that ranks below the ad already shown. For example, with
                // pendingAds [A, B, C] and currentAd A at index 0, C has index 2 > 0 and is
                // rejected. PaintingTaskBannerAdView owners are exempt in the new flow. An entry
                // that is not in the list gets indexOf -1, so it is never skipped here.
                if (!(owner instanceof PaintingTaskBannerAdView) && owner.currentAd != null
                        && this.pendingAds.indexOf(adEntry) > CollectionJoinUtil.indexOf(this.pendingAds, this.owner.currentAd)) {
                    callbackWrapper.onAdFailed("Skip load ad due to higher price ad had been loaded.");
                    return;
                }
                // During a reload only AdMob native ads go on. Every other type fails at once, so
                // it is not loaded again.
                if (this.owner.reloadRequested) {
                    AdType adType = adEntry.adType;
                    if (adType != AdType.AD_TYPE_ADMOB_NATIVE_AD) {
                        com.facebook.appevents.i.c("BannerAdView", "loadBannerAd skip to refresh " + adType);
                        callbackWrapper.onAdFailed("It is not admob native ad, it needless to refresh.");
                        return;
                    }
                }
                // remove, not get, so a cached ad is handed out at most once. A second request for
                // the same id goes to the network.
                Object cachedAd = BannerAdView.instances.remove(adEntry.adId);
                if (cachedAd != null) {
                    com.facebook.appevents.i.c("BannerAdView", "loadBannerAd hit cache adId=" + adEntry.adId + " adType=" + adEntry.adType);
                    // A cache hit also stores a queued task in BannerAdView.globalState before the
                    // cached ad goes to the callback.
                    BannerAdView.globalState = new QueuedBannerTask(2, adEntry, this.owner, this.context);
                    callbackWrapper.onAdDisplayed(cachedAd);
                    return;
                }
            } else {
                // Legacy flow: the same rank check as above, but with no PaintingTaskBannerAdView
                // exemption and no reload rule.
                if (this.owner.currentAd != null && this.pendingAds.indexOf(adEntry) > CollectionJoinUtil.indexOf(this.pendingAds, this.owner.currentAd)) {
                    callbackWrapper.onAdFailed("Skip load ad due to higher price ad had been loaded.");
                    return;
                }
                Object cachedAd = BannerAdView.instances.remove(adEntry.adId);
                com.facebook.appevents.i.c("BannerAdView", "startLoading: cachedAd = " + cachedAd);
                if (cachedAd != null) {
                    callbackWrapper.onAdDisplayed(cachedAd);
                    return;
                }
            }
            String adId = adEntry.adId;
            AdType adType = adEntry.adType;
            if (newFlow) {
                BannerAdView owner = this.owner;
                Context context = this.context;
                this.pendingAds.size();
                callback = new WrappedLoadListener(callbackWrapper, adType, owner, context, 1);
            }
            AdType nativeType = AdType.AD_TYPE_ADMOB_NATIVE_AD;
            boolean useCache = false;
            // The new flow needs both the owner's cache setting and BannerAdView.adsEnabled.
            // onData sets adsEnabled to false after it shows a native ad, so later native loads in
            // this flow skip the cache until something sets it back.
            if (adType == nativeType) {
                if (newFlow) {
                    if (this.owner.getNativeAdUseCache() && BannerAdView.adsEnabled) {
                        useCache = true;
                    }
                } else {
                    useCache = this.owner.getNativeAdUseCache();
                }
                AdListFilter.loadNativeAd(this.context, adEntry, useCache, callback);
            } else if (adType == AdType.AD_TYPE_ADX) {
                // ADX path: AdController2 keeps a per-id load state, a map of pending views and a
                // map of loaded views. These let repeated requests for one id share a single
                // network request.
                Object lock = AdController2.LOCK;
                AdController2 controller = AdController2.instance;
                Context context = this.context;
                AdSize[] sizes = {AdSize.SMART_BANNER};
                if (!AdState.adsEnabled) {
                    controller.onDisabled();
                    callback.onAdFailed("Ad Not Enabled");
                } else if (TextUtils.isEmpty(adId)) {
                    callback.onAdFailed("AdUnitId is null, adUnitId: " + adId);
                } else {
                    LoadState2 loadState;
                    // The check and the insert of LOADING happen under one lock, so only the first
                    // caller for an id creates a view. Later callers see the existing state.
                    synchronized (AdController2.LOCK) {
                        loadState = (LoadState2) controller.loadStates.get(adId);
                        if (loadState == null) {
                            controller.loadStates.put(adId, LoadState2.LOADING);
                        }
                    }
                    if (loadState != null) {
                        // Only a state with ordinal 1 hands the stored view from loadedAdViews to
                        // the callback. Any other existing state returns without a callback.
                        if (loadState.ordinal() == 1) {
                            callback.onAdDisplayed(controller.loadedAdViews.get(adId));
                        }
                    } else {
                        // The view is built on the application context and is kept in
                        // pendingAdViews while it loads. The listener and the paid-event handler
                        // get the id and the view so they can update the controller's maps.
                        AdManagerAdView view = new AdManagerAdView(context.getApplicationContext());
                        controller.pendingAdViews.put(adId, view);
                        view.setAdSizes(sizes);
                        view.setAdUnitId(adId);
                        view.setAdListener(new AdxBannerListener(controller, callback, adId, view));
                        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
                        view.setOnPaidEventListener(new PaidEventHandler(1, adId, view));
                        view.loadAd(request);
                    }
                }
            } else if (adType == AdType.AD_TYPE_ADMOB_BANNER_AD) {
                WeakHashMap instances = BannerAdView.instances;
                AdListFilter.loadAdmobBanner(this.context, adEntry, callback);
            } else if (adType == AdType.AD_TYPE_INMOBI_BANNER_AD) {
                // InMobi needs an Activity context; with any other context this branch starts no
                // load.
                if (this.context instanceof Activity) {
                    // The ad id must parse as a long here. A non-numeric id throws
                    // NumberFormatException out of onLoaded.
                    InMobiBanner banner = new InMobiBanner(this.context, Long.parseLong(adId));
                    banner.setListener(new InMobiBannerListener(callback));
                    // A 320x50 dp banner converted to pixels for the current screen density.
                    int width = ResultUtils.roundToInt(DeviceUtils.dpToPx(320.0F));
                    int height = ResultUtils.roundToInt(DeviceUtils.dpToPx(50.0F));
                    banner.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
                    banner.load(this.context);
                }
            } else if (adType == AdType.AD_TYPE_SMAATO_BANNER_AD) {
                ConcurrentHashMap views = BannerViewCache.views;
                Context context = this.context;
                SmaatoBannerSize bannerSize = SmaatoBannerSize.XX_LARGE_320x50;
                ParamChecks.checkNotNull(context, "context");
                ParamChecks.checkNotNull(adId, "adId");
                ParamChecks.checkNotNull(bannerSize, "adSize");
                BannerView bannerView = new BannerView(context);
                bannerView.setEventListener(new SmaatoBannerListener(callback, adId));
                ConcurrentHashMap cachedViews = BannerViewCache.views;
                // Only one live Smaato view is kept per ad id. Any earlier view for the id is
                // destroyed before the new one replaces it in BannerViewCache.views.
                BannerView previousView = (BannerView) cachedViews.get(adId);
                if (previousView != null) {
                    previousView.destroy();
                }
                cachedViews.put(adId, bannerView);
                bannerView.loadAd(adId, bannerSize.size);
                if (GlobalConfig.DEBUG_MODE) {
                    Log2.log("sm ba ".concat(adId));
                }
            } else if (adType != AdType.AD_TYPE_MAX_BANNER_AD && adType != AdType.AD_TYPE_MAX_MERC_AD) {
                if (adType == AdType.AD_TYPE_PUBMATIC_BANNER_AD) {
                    POBBannerView view = new POBBannerView(this.context, "YOUR_PUBMATIC_PUBLISHER_ID", 0, adId, POBAdSize.BANNER_SIZE_320x50);
                    // MATCH_PARENT width and WRAP_CONTENT height, centred by gravity 17
                    // (Gravity.CENTER), on a transparent background.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
                    params.gravity = 17;
                    view.setLayoutParams(params);
                    view.setBackgroundColor(0);
                    view.setListener(new PubMaticBannerListener(callback, adId));
                    view.loadAd();
                    if (GlobalConfig.DEBUG_MODE) {
                        Log2.log("pub ba " + adId);
                    }
                } else if (adType == AdType.AD_TYPE_HYBID_BANNER_AD) {
                    kotlin.jvm.internal.Ref.ObjectRef holder = new kotlin.jvm.internal.Ref.ObjectRef();
                    new HyBidBannerListener(callback, holder);
                    Context context = this.context;
                    DeviceUtils.dpToPx(320.0F);
                    this.context.getResources().getDimension(DimenRes.banner_height);
                    String hybidAdId = adEntry.adId;
                    ParamChecks.checkNotNull(context, "context");
                    ParamChecks.checkNotNull(hybidAdId, "adId");
                }
            } else {
                WeakHashMap instances = BannerAdView.instances;
                // MAX is the only loader that also gets the owner view.
                AdListFilter.loadMaxBanner(this.context, adEntry, this.owner, callback);
            }
            // Every handled path returns here, so the "No ad wrapper" failure below is reached
            // only for a null entry or a blank id.
            return;
        }
        callbackWrapper.onAdFailed("No ad wrapper");
    }

    @Override
    public final void onData(Object obj, AdEntry adEntry) {
        AdManagerAdView adManagerAdView = null;
        MaxAdView maxAdView = null;
        Object remove = null;
        com.facebook.appevents.i.c("BannerAdView",
                "loadBannerAd load successful adId=" + (adEntry != null ? adEntry.adId : null) + " adType="
                + String.valueOf(adEntry != null ? adEntry.adType : null));
        PerfTracer.addEvent("onSuccess");
        PerfTracer.endSection("BannerAdView_loadBannerAd");
        // A null entry stops after logging. An empty id also skips the display code and leaves
        // currentAd unchanged.
        if (adEntry == null) {
            return;
        }
        String str = adEntry.adId;
        AdType adType = adEntry.adType;
        if (!TextUtils.isEmpty(str)) {
            // If AdController2 holds a stored native ad for this id, that ad replaces obj. The
            // id's load state is cleared so the next request starts a fresh load.
            if (adType == AdType.AD_TYPE_ADMOB_NATIVE_AD) {
                Object lock = AdController2.LOCK;
                AdController2 controller = AdController2.instance;
                if (AdState.adsEnabled && !TextUtils.isEmpty(str)) {
                    ConcurrentHashMap nativeAds = controller.nativeAds;
                    if (nativeAds != null && nativeAds.containsKey(str) && controller.nativeAds.get(str) != null) {
                        // Same lock as the check-and-insert in onLoaded, so clearing the state
                        // cannot interleave with another caller claiming the id.
                        synchronized (AdController2.LOCK) {
                            controller.loadStates.remove(str);
                        }
                        remove = controller.nativeAds.remove(str);
                    }
                }
                if (remove != null) {
                    obj = remove;
                }
                if (obj instanceof NativeAd) {
                    NativeAd nativeAd = (NativeAd) obj;
                    com.facebook.appevents.i.c("BannerAdView", "Admob Native Ad Info: " + nativeAd.getHeadline());
                    // A native ad with no headline is not shown. Only the loading indicator is
                    // hidden (8 is View.GONE), but the ad is still stored below as owner.nativeAd.
                    if (TextUtils.isEmpty(nativeAd.getHeadline())) {
                        LoadingIndicatorView loadingIndicator = this.owner.loadingIndicator;
                        if (loadingIndicator != null) {
                            loadingIndicator.setVisibility(8);
                        }
                    } else {
                        NativeAdStyle adapter = adEntry.layoutConfig;
                        NativeAdView nativeAdView = this.owner.inflateNativeAd(nativeAd, adapter);
                        // Layout types 2 and 3 use the sized variant with 60. Any other type, or a
                        // null layout, uses plain showAdView.
                        if (adapter != null && (adapter.getType() == 2 || adapter.getType() == 3)) {
                            BannerAdView.showAdWithSize(this.owner, nativeAdView, str, adType, 60);
                        } else {
                            BannerAdView.showAdView(this.owner, nativeAdView, str, adType);
                        }
                        int trackerState = AdStats.count;
                        AdStats.record(this.context, 4);
                    }
                    this.owner.nativeAd = obj;
                    // Cleared after any native ad is handled. This turns off cache use for the
                    // next native load in the new flow (see onLoaded).
                    BannerAdView.adsEnabled = false;
                }
            } else if (adType == AdType.AD_TYPE_ADX) {
                // For ADX, obj is not used. The view shown is the one taken from
                // controller.loadedAdViews, and taking it also clears the id's load state.
                Object lock = AdController2.LOCK;
                AdController2 controller = AdController2.instance;
                if (AdState.adsEnabled && !TextUtils.isEmpty(str)) {
                    ConcurrentHashMap loadedAdViews = controller.loadedAdViews;
                    if (loadedAdViews != null && loadedAdViews.containsKey(str) && controller.loadedAdViews.get(str) != null) {
                        synchronized (AdController2.LOCK) {
                            controller.loadStates.remove(str);
                        }
                        adManagerAdView = (AdManagerAdView) controller.loadedAdViews.remove(str);
                        remove = adManagerAdView;
                    }
                }
                BannerAdView.showAdView(this.owner, adManagerAdView, str, adType);
            } else if (adType == AdType.AD_TYPE_ADMOB_BANNER_AD) {
                if (obj instanceof View) {
                    BannerAdView.showAdView(this.owner, (View) obj, str, adType);
                }
            } else if (adType == AdType.AD_TYPE_SMAATO_BANNER_AD) {
                if (obj instanceof View) {
                    BannerAdView.showAdView(this.owner, (View) obj, str, adType);
                }
            } else if (adType == AdType.AD_TYPE_MAX_BANNER_AD || adType == AdType.AD_TYPE_MAX_MERC_AD) {
                if (obj instanceof View) {
                    WeakHashMap instances = BannerAdView.instances;
                    // remove is set only when obj is a MaxAdView, so auto refresh starts only for
                    // that class. The log line and the display run for any View.
                    if (obj instanceof MaxAdView) {
                        maxAdView = (MaxAdView) obj;
                        remove = maxAdView;
                    }
                    if (remove != null) {
                        maxAdView.startAutoRefresh();
                    }
                    com.facebook.appevents.i.c("BannerAdView", "Max Banner Ad startAutoRefresh");
                    BannerAdView.showAdView(this.owner, (View) obj, str, adType);
                }
            } else if (adType == AdType.AD_TYPE_INMOBI_BANNER_AD) {
                if (obj instanceof View) {
                    BannerAdView.showAdView(this.owner, (View) obj, str, adType);
                }
            } else if (adType == AdType.AD_TYPE_PUBMATIC_BANNER_AD) {
                if (obj instanceof View) {
                    BannerAdView.showAdView(this.owner, (View) obj, str, adType);
                }
            } else if (adType == AdType.AD_TYPE_HYBID_BANNER_AD) {
                if (obj instanceof View) {
                    BannerAdView.showAdView(this.owner, (View) obj, str, adType);
                }
            }
            BannerAdView owner = this.owner;
            // initialized works as a one-shot flag, so the first-show event for a painting-task
            // banner is logged once per owner until something sets the flag again.
            if (owner instanceof PaintingTaskBannerAdView && owner.initialized) {
                owner.initialized = false;
                String tag = AnalyticsConstants.TAG;
                AnalyticsUtils.logEvent("TaskFinishedActivity_BannerFirstShow");
            }
            if (this.owner instanceof ExitBannerAdView) {
                String tag = AnalyticsConstants.TAG;
                AnalyticsUtils.logEvent("PaintingTask_NativeWindow_onDisplay");
            }
            // Set for every entry with a non-empty id, even if no view was shown. onLoaded then
            // ranks later candidates against it, and onFail does nothing while it is set.
            this.owner.currentAd = adEntry;
        }
    }

    @Override
    public final void onFail() {
        com.facebook.appevents.i.c("BannerAdView", "loadBannerAd load failed:no ad loaded");
        PerfTracer.addEvent("onFail");
        PerfTracer.endSection("BannerAdView_loadBannerAd");
        BannerAdView owner = this.owner;
        if (owner.currentAd == null) {
            if (owner instanceof PaintingTaskBannerAdView && !FeatureFlags.newBannerFlow) {
                // Retry with an exponentially growing delay
                double retryCount = owner.bannerScale += 1.0;
                // bannerScale counts the retries. If it started at 0, the first retry waits 2^1 =
                // 2 s (2000 ms), then 4 s, then 8 s.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, retryCount));
                owner.postDelayed(new TaskRunnable(8, owner, this.context), delayMillis);
            } else if (!FeatureFlags.newBannerFlow) {
                LoadingIndicatorView loadingIndicator = owner.loadingIndicator;
                if (loadingIndicator != null) {
                    loadingIndicator.setVisibility(8);
                }
            }
        }
    }
}
