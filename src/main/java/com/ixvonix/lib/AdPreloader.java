/*
 * Starts ad loading for one placement and reports the outcome as a LoadCallback. onLoaded picks a
 * loading path from the ordinal of the entry's ad type: 3 loads an interstitial through the shared
 * AdCache, 1 hands off to the application's AppOpenManager, 2 preloads a native ad through
 * AdController2, and 5 loads a rewarded ad; any other ordinal does nothing. Load results go to the
 * caller's CallbackWrapper. onData and onFail send a success or fail analytics event, but only
 * when the placement resolves to a suffix.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.ad.AppOpenManager;

import java.util.List;

/**
 * 预加载广告
 */
public final class AdPreloader implements LoadCallback {
    /**
     * Supplies the application for the app-open lookup and is the context for rewarded loads.
     */
    public final Activity activity;
    /**
     * Lets a rewarded load go ahead even while ads are globally disabled.
     */
    public final boolean allowLoad;
    /**
     * Turned into an analytics suffix in onData and onFail; when that suffix is null, no event is
     * sent.
     */
    public final String placement;

    public AdPreloader(Activity activity, boolean allowLoad, String placement) {
        this.activity = activity;
        this.allowLoad = allowLoad;
        this.placement = placement;
    }

    @Override
    public void onLoaded(AdEntry entry, CallbackWrapper callback) {
        List entries = AdUtils.AD_IDS;
        com.facebook.appevents.i.c("o4", "preLoadAd startLoading " + (entry != null ? entry.adId : null) + " " + (entry != null ? entry.adType : null));
        // A null entry is reported as a failure before entry.adType is read, so the switch never
        // sees a null entry.
        if (entry == null) {
            callback.onAdFailed("No ad wrapper");
            return;
        }

        // The branches follow the ordinal of the ad type
        switch (entry.adType.ordinal()) {
            case 3:
                Bundle extra = new Bundle();
                AdRequest request = new AdRequest.Builder()
                        .build();
                AdCache cache = AdCache.instance;
                Context context = AppContext.getContext();
                // With an empty ad id only an error is logged, and the callback receives neither a
                // success nor a failure.
                if (!TextUtils.isEmpty(entry.adId)) {
                    // While ads are disabled, the shared cache is reset before the failure is
                    // reported.
                    if (!AdState.adsEnabled) {
                        cache.reset();
                        callback.onAdFailed("Ad Not Enabled");
                    } else if (!TextUtils.isEmpty(entry.adId)) {
                        // A cached interstitial for this id is passed back at once with no new
                        // request; otherwise InterstitialLoadCallback gets the cache, the id and
                        // the callback to handle the load result.
                        InterstitialAd ad = (InterstitialAd) cache.interstitialAds.get(entry.adId);
                        if (ad != null) {
                            callback.onAdLoaded(ad);
                        } else {
                            InterstitialAd.load(context.getApplicationContext(), entry.adId, request,
                                    new InterstitialLoadCallback(cache, entry.adId, callback));
                        }
                    } else {
                        callback.onAdFailed("context or admob_ad_unit_id is null");
                    }
                } else {
                    CommonUtils.logError("preLoadInterstitialAd: ", entry.adId, "MADAdController");
                }
                break;
            // An app-open ad loads only when the application is a PaintingApplication with a
            // non-null adManager; otherwise the callback is never called.
            case 1:
                Application application = activity.getApplication();
                PaintingApplication paintingApplication = null;
                if (application instanceof PaintingApplication) {
                    paintingApplication = (PaintingApplication) application;
                }
                if (paintingApplication != null) {
                    AppOpenManager adManager = paintingApplication.adManager;
                    if (adManager != null) {
                        adManager.loadAd(callback, entry.adId);
                    }
                }
                break;
            case 2:
                // The callback is not passed on here, so a native preload reports nothing through
                // it.
                AdController2.instance.preloadNative(AppContext.getContext(), entry.adId, false);
                break;
            case 5:
                Bundle extras = new Bundle();
                AdRequest rvReq = new AdRequest.Builder()
                        .build();
                AdCache rewardedCache = AdCache.instance;
                // Skipped only when both flags are false; for example, adsEnabled false with
                // allowLoad true still loads.
                if (!AdState.adsEnabled && !allowLoad) {
                    callback.onAdFailed("No need to load ad " + entry.adId);
                } else {
                    // Unlike the interstitial path, no cached ad is looked up first; the cache is
                    // given to RewardedAdLoader2 along with the activity.
                    RewardedAd.load(activity, entry.adId, rvReq,
                            new RewardedAdLoader2(rewardedCache, entry.adId, callback, activity, 0));
                    if (GlobalConfig.DEBUG_MODE) {
                        Log2.debug("rv " + entry.adId);
                    }
                }
                break;
        }
    }

    @Override
    public void onData(Object result, AdEntry entry) {
        List entries = AdUtils.AD_IDS;
        com.facebook.appevents.i.c("o4", "preLoadAd onSuccess " + (entry != null ? entry.adId : null) + " " + (entry != null ? entry.adType : null));
        // The entry only appears in the trace message; whether an event is sent depends on the
        // placement alone.
        String adSuffix = AdUtils.getAdSuffix(placement);
        if (adSuffix != null) {
            String source = AnalyticsConstants.source;
            CommonUtils.logBundleEvent("result", "success", "adType", "admob",
                    CommonUtils.concatThree("Inter", adSuffix, "_Request"));
        }
    }

    /**
     * Mirrors onData with result "fail"; it receives no entry, so its trace message carries no ad
     * id.
     */
    @Override
    public void onFail() {
        List entries = AdUtils.AD_IDS;
        com.facebook.appevents.i.c("o4", "preLoadAd onFail no ad loaded");
        String adSuffix = AdUtils.getAdSuffix(placement);
        if (adSuffix != null) {
            String source = AnalyticsConstants.source;
            CommonUtils.logBundleEvent("result", "fail", "adType", "admob",
                    CommonUtils.concatThree("Inter", adSuffix, "_Request"));
        }
    }
}
