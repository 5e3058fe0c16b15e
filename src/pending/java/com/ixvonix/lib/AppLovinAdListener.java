/*
 * Forwards interstitial ad lifecycle events to an optional AdCallback and keeps the host's screen
 * in step with them. On display it adds an overlay to the host's current activity and records a
 * statistic. On hide it removes that overlay, releases and reloads the ad, then clears the host's
 * activity reference, which both paths read.
 */
package com.ixvonix.lib;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.lang.ref.Reference;

public final class AppLovinAdListener implements MaxAdListener {
    /**
     * May be null; every callback checks it before calling, so events are dropped silently when it
     * is absent.
     */
    public final AdCallback listener;
    public final InterstitialAdWrapper host;
    /**
     * The activity given at construction, used for statistics and for reloading; it is separate
     * from the one the host holds by reference.
     */
    public final Activity activity;

    public AppLovinAdListener(AdCallback adCallback, InterstitialAdWrapper host, Activity activity) {
        this.listener = adCallback;
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        NullChecks.checkNotNullParameter(ad, "ad");
        AdCallback adCallback = listener;
        if (adCallback != null) {
            adCallback.onAdClicked();
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        NullChecks.checkNotNullParameter(ad, "ad");
        NullChecks.checkNotNullParameter(error, "error");
        AdCallback adCallback = listener;
        if (adCallback != null) {
            adCallback.onAdFailed(error.toString());
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        NullChecks.checkNotNullParameter(ad, "ad");
        Reference<?> reference = host.activityRef;
        // The reference or its target may be gone; the overlay changes only when the activity is a
        // BaseActivity.
        Activity activity = reference != null ? (Activity) reference.get() : null;
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity)activity : null;
        if (baseActivity != null) {
            baseActivity.addOverlay();
        }
        AdCallback adCallback = listener;
        if (adCallback != null) {
            adCallback.onAdShown();
        }
        // The shown and impression callbacks both fire on display, in that order.
        if (adCallback != null) {
            adCallback.onAdImpression();
        }
        int state = AdStats.count;
        AdStats.record(this.activity, 2);
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        NullChecks.checkNotNullParameter(ad, "ad");

        Reference<?> reference = host.activityRef;
        Activity activity = reference != null ? (Activity) reference.get() : null;
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity)activity : null;
        if (baseActivity != null) {
            baseActivity.removeOverlay();
        }

        AdCallback adCallback = listener;
        if (adCallback != null) {
            adCallback.onAdClosed();
        }

        Activity activity1 = this.activity;
        // Release comes before load, so the host drops the finished ad before it requests the next
        // one. The reference is cleared last, so a later display finds no activity until the host
        // sets the reference again.
        host.releaseAd(activity1);
        host.loadAd(activity1);
        host.activityRef = null;
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        NullChecks.checkNotNullParameter(adUnitId, "adUnitId");
        NullChecks.checkNotNullParameter(error, "error");
        AdCallback adCallback = listener;
        if (adCallback != null) {
            adCallback.onAdFailed(error.toString());
        }
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        NullChecks.checkNotNullParameter(ad, "ad");
        AdCallback adCallback = listener;
        if (adCallback != null) {
            adCallback.onAdLoaded(ad);
        }
    }
}
