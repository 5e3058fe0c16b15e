/*
 * Loads and holds one AdMob interstitial. preload answers at once with the held ad, fails when the
 * ad id is blank, and otherwise starts a load whose callback receives the caller's callback, this
 * holder and the context. loadAndShow always starts a new load with the activity and skips both
 * checks. release detaches the ad's full-screen callback and drops the ad, so isLoaded turns
 * false.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Holds one AdMob interstitial ad; the ad counts as loaded while interstitialAd is non-null.
 */
public final class InterstitialAd2 extends AdLoaderBase {

    /**
     * Only cleared in this class; isLoaded counts any non-null value as a loaded ad.
     */
    public InterstitialAd interstitialAd;

    public InterstitialAd2(String adId, boolean enabled) {
        super(adId, enabled);
    }

    @Override
    public void loadAndShow(Activity activity, AdCallback adCallback) {
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(activity, this.adId, request, new InterstitialLoadCallback(activity, adCallback, this));
    }

    @Override
    public void preload(Context context, AdCallback adCallback) {
        // A held ad is reported at once, and no second request is made.
        if (isLoaded()) {
            if (adCallback != null) {
                adCallback.onAdLoaded(this.interstitialAd);
            }
            return;
        }
        // A blank id ends in a failure before any request is built.
        if (StringUtils.isBlank(this.adId)) {
            if (adCallback != null) {
                adCallback.onAdFailed("ad id is blank");
            }
            return;
        }
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(context, this.adId, request, new InterstitialLoadCallback(adCallback, this, context));
    }

    @Override
    public boolean isBanner() {
        return false;
    }

    @Override
    public boolean isLoaded() {
        return this.interstitialAd != null;
    }

    @Override
    public void release() {
        InterstitialAd ad = this.interstitialAd;
        // Detaching first means the dropped ad's later full-screen events no longer reach the old
        // callback.
        if (ad != null) {
            ad.setFullScreenContentCallback(null);
        }
        this.interstitialAd = null;
    }
}
