/*
 * Wraps one AppLovin MAX interstitial. loadAd and showAd both act on the interstitialAd field,
 * which must be assigned before either is called, while isAdReady allows it to be unset. Each show
 * installs a fresh listener bound to that call's callback and records two app events.
 */
package com.ixvonix.lib;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.norsalix.art.PaintingApplication;

public final class InterstitialAdWrapper2 extends BaseAd {
    public MaxInterstitialAd interstitialAd;
    public double lastShownTime;
    public boolean shouldReload = true;
    public final InterstitialAdListener adListener;

    public InterstitialAdWrapper2() {
        this.adListener = new InterstitialAdListener(this);
    }

    @Override
    public final boolean isAdReady() {
        // Returns false instead of throwing when no ad object has been assigned yet.
        if (this.interstitialAd == null) {
            return false;
        }
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        if (maxInterstitialAd != null) {
            return maxInterstitialAd.isReady();
        }
        Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
        throw null;
    }

    @Override
    public final void showAd(AdCallback adCallback) {
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        if (maxInterstitialAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
            throw null;
        }
        // The listener is replaced on every show, so only the callback from the latest showAd call
        // receives this ad's events.
        maxInterstitialAd.setListener(new InterstitialAdListener2(adCallback, this));
        MaxInterstitialAd maxInterstitialAd2 = this.interstitialAd;
        if (maxInterstitialAd2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
            throw null;
        }
        maxInterstitialAd2.showAd();
        if (GlobalConfig.DEBUG_MODE) {
            Log2.logShow("in ".concat(getAdUnitId()));
        }
        int counter = AdStats.count;
        // Two events are recorded for each show request, right after showAd is called, not when
        // the ad actually appears.
        AppHelpers.record(StringBuilderUtil.fromCode(37));
        AppHelpers.record(StringBuilderUtil.fromCode(39));
        AppCompanion companion = PaintingApplication.Companion;
    }

    public final void loadAd() {
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        if (maxInterstitialAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
            throw null;
        }
        // Throws through Intrinsics if interstitialAd is still unset; debug builds also log the ad
        // unit id.
        maxInterstitialAd.loadAd();
        if (GlobalConfig.DEBUG_MODE) {
            Log2.logLoad("in ".concat(getAdUnitId()));
        }
    }
}
