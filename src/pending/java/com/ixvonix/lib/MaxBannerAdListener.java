/*
 * Receives AppLovin MAX banner events for one MaxAdView and passes them on to an AdCallback. Load
 * success and failure are forwarded only when com.facebook.appevents.g.y accepts the context from
 * contextRef. A display records an AdStats entry and, when bannerTracking is on, removes the
 * entry's BannerAdView instance. Clicks go straight to the callback, while collapse, expand, hide
 * and display-failure events only run e62.t on their arguments.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import java.lang.ref.WeakReference;

public final class MaxBannerAdListener implements MaxAdViewAdListener {

    /**
     * Read on each load result; when the check on its referent fails, the result is dropped
     * without reaching the callback.
     */
    public final WeakReference contextRef;
    public final AdCallback listener;
    public final MaxAdView adView;
    public final BannerAdView bannerHolder;
    public final AdEntry adData;
    /**
     * Held strongly, unlike contextRef, and used only for AdStats.record when the ad is displayed.
     */
    public final Context context;

    public MaxBannerAdListener(WeakReference weakReference, AdCallback adCallback, MaxAdView adView, BannerAdView bannerAdView, AdEntry adEntry, Context context) {
        this.contextRef = weakReference;
        this.listener = adCallback;
        this.adView = adView;
        this.bannerHolder = bannerAdView;
        this.adData = adEntry;
        this.context = context;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        e62.t(maxAd, "ad");
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onAdClicked();
        }
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        e62.t(maxAd, "ad");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        e62.t(maxAd, "ad");
        e62.t(maxError, "error");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        e62.t(maxAd, "ad");
        if (GlobalConfig.DEBUG_MODE) {
            Log2.logShow("max banner " + maxAd.getAdUnitId());
        }
        if (FeatureFlags3.bannerTracking) {
            BannerAdView bannerAdView = this.bannerHolder;
            // The instances entry keyed by adData.key is removed only when a bannerHolder was
            // supplied, but the log line is written whenever bannerTracking is on.
            if (bannerAdView != null) {
                BannerAdView.instances.remove(this.adData.key);
            }
            com.facebook.appevents.i.c("BannerAdView", "loadMaxBanner AD_TYPE_MAX_BANNER_AD ad displayed");
        }
        int i = AdStats.count;
        // Recorded on every display, whatever the flags are.
        AdStats.record(this.context, 1);
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        e62.t(maxAd, "ad");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        e62.t(maxAd, "ad");
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        e62.t(adUnitId, "adUnitId");
        e62.t(maxError, "error");
        WeakReference weakReference = this.contextRef;
        // The referent is passed to g.y even if it is null; when the check fails, neither the
        // debug log nor onAdFailed runs.
        if (!com.facebook.appevents.g.y((Context) weakReference.get())) {
            return;
        }
        if (GlobalConfig.DEBUG_MODE) {
            Log2.logLoadFailed("max banner ".concat(adUnitId));
        }
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            // For unit abc the message is "max abc, err:" followed by the error's string form.
            adCallback.onAdFailed("max " + adUnitId + ", err:" + maxError);
        }
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        e62.t(maxAd, "ad");
        // The network name and latency are logged before the context check, so they appear even
        // for results that are then dropped.
        com.facebook.appevents.i.c("BannerAdView", "loadMaxBanner onAdLoaded networkName=" + maxAd.getNetworkName() + " requestLatencyMillis=" + maxAd.getRequestLatencyMillis());
        WeakReference weakReference = this.contextRef;
        if (!com.facebook.appevents.g.y((Context) weakReference.get())) {
            return;
        }
        // markLoaded runs only after the context check passes, and before the callback receives
        // the adView.
        AdTracker.markLoaded();
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onAdLoaded(this.adView);
        }
    }
}
