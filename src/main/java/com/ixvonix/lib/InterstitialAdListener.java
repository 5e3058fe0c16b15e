/*
 * Receives AppLovin MAX interstitial callbacks for one InterstitialAdWrapper2. Clicks, displays
 * and request results are logged as analytics events whose names are built from the suffix AdUtils
 * gives for "continue". A failed display reloads at once, a hidden ad reloads only when the
 * wrapper's shouldReload is set, and a failed load schedules a retry with exponential backoff
 * counted in lastShownTime, which a successful load resets to 0.
 */
package com.ixvonix.lib;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implementation of MaxAdListener, which is listening to events from Ad.
 */
public final class InterstitialAdListener implements MaxAdListener {

    /**
     * The wrapper whose loadAd, shouldReload and lastShownTime these callbacks read and change.
     */
    public final InterstitialAdWrapper2 interstitial;

    public InterstitialAdListener(final InterstitialAdWrapper2 interstitial) {
        this.interstitial = interstitial;
    }


    @Override
    public final void onAdClicked(final MaxAd ad) {
        e62.t(ad, "ad");

        final List adIds = AdUtils.AD_IDS;
        final InterstitialAdWrapper2 interstitial = this.interstitial;
        final String type = "continue";

        interstitial.getClass();
        // Events are logged only when a suffix exists for "continue"; a null suffix skips
        // analytics. With a suffix S the name is "Inter" + S + "_Click".
        final String pre = AdUtils.getAdSuffix(type);
        if (null!= pre) {
            final String tag = AnalyticsConstants.TAG;
            final String source = "max";
            Analytics2.logEvent("adType", source, AnalyticsLogger.concat("Inter", pre, "_Click"));
        }
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        e62.t(ad, "ad");
        e62.t(error, "error");
        // Reloads immediately, without the backoff delay used for load failures.
        interstitial.loadAd();
    }

    @Override
    public final void onAdDisplayed(final MaxAd ad) {
        e62.t(ad, "ad");

        final List adIds = AdUtils.AD_IDS;
        final InterstitialAdWrapper2 interstitial = this.interstitial;
        final String type = "continue";
        interstitial.getClass();
        final String pre = AdUtils.getAdSuffix(type);
        if (null!= pre) {
            final String tag = AnalyticsConstants.TAG;
            final String source = "max";
            Analytics2.logEvent("adType", source, AnalyticsLogger.concat("Inter", pre, "_Show"));
        }
    }

    @Override
    public final void onAdHidden(final MaxAd ad) {
        e62.t(ad, "ad");
        final InterstitialAdWrapper2 interstitial = this.interstitial;
        // With shouldReload false, no new ad is requested after the current one closes.
        if (interstitial.shouldReload) interstitial.loadAd();
    }

    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError error) {
        e62.t(adUnitId, "adUnitId");
        e62.t(error, "error");
        final InterstitialAdWrapper2 ad = this.interstitial;
        // lastShownTime serves as a failure counter: it is incremented first, then the delay is 2
        // to that power in seconds, so the first failure waits 2 s, the second 4 s, the third 8 s.
        double previous = ad.lastShownTime;
        ad.lastShownTime = previous + (double)1.0F;
        final long delay = TimeUnit.SECONDS.toMillis((long) Math.pow((double) 2.0F, ad.lastShownTime));
        (new Handler()).postDelayed(ad::loadAd, delay);

        // The request is logged as a failure with name "Inter" + suffix + "_Request", after the
        // retry is already scheduled.
        final List adIds = AdUtils.AD_IDS;
        String type = "continue";
        String pre = AdUtils.getAdSuffix(type);
        if (pre != null) {
            final String tag = AnalyticsConstants.TAG;
            AnalyticsLogger.logInnerBigger("result", "fail", "adType", "max", AnalyticsLogger.concat("Inter", pre, "_Request"));
        }
        // The ad unit id is logged only when DEBUG_MODE is on.
        if (GlobalConfig.DEBUG_MODE) {
            Log2.log("in ".concat(ad.getAdUnitId()));
        }

    }

    @Override
    public final void onAdLoaded(final MaxAd maxAd) {
        e62.t(maxAd, "maxAd");
        // Resets the failure counter so the next failed load again waits 2 s.
        interstitial.lastShownTime = 0.0F;

        final List adIds = AdUtils.AD_IDS;
        String type = "continue";
        String pre = AdUtils.getAdSuffix(type);
        if (pre != null) {
            final String tag = AnalyticsConstants.TAG;
            AnalyticsLogger.logInnerBigger("result", "success", "adType", "max", AnalyticsLogger.concat("Inter", pre, "_Request"));
        }
    }
}
