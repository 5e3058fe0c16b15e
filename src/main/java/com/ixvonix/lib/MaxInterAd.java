/*
 * Loads and shows one AppLovin MAX interstitial for an ad id, reporting to a load callback and a
 * show callback kept in fields. fetchAd answers at once for a blank id or an ad that is already
 * ready; otherwise it stores the callback, builds the MAX instance with its listener on first use
 * and starts a load. showAd needs isLoaded to be true. After the ad is hidden, a preloading unit
 * that is still enabled loads the next ad. release destroys the instance, so a later fetch builds
 * a new one.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * An interstitial ad unit of AppLovin MAX. One MAX instance is kept per unit and loads again
 * after each show.
 */
public final class MaxInterAd extends BaseRewardAd {
    public MaxInterstitialAd interstitialAd;
    private AdCallback loadCallback;
    private AdCallback showCallback;

    public MaxInterAd(String adId, boolean preload) {
        super(adId, preload);
    }

    @Override
    public boolean isEnabled() {
        return FeatureFlags3.interstitialEnabled;
    }

    @Override
    public void fetchAd(Context context, AdCallback adCallback) {
        if (StringUtils.isBlank(adId)) {
            if (adCallback != null) {
                adCallback.onAdFailed("ad id is blank");
            }
            return;
        }
        if (isLoaded()) {
            if (adCallback != null) {
                adCallback.onAdLoaded(interstitialAd);
            }
            return;
        }
        // A second fetch before the first load ends replaces this callback, so only the latest
        // caller hears that load's result.
        loadCallback = adCallback;
        // The listener is attached only when the instance is created and reads the callback fields
        // when each event arrives, so a reused instance reports to the newest callbacks.
        if (interstitialAd == null) {
            interstitialAd = new MaxInterstitialAd(adId, context);
            interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    AdCallback callback = loadCallback;
                    // The field is cleared before the call, so a callback that fetches again keeps
                    // its newly stored callback.
                    loadCallback = null;
                    if (callback != null) {
                        callback.onAdLoaded(ad);
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    if (showCallback != null) {
                        showCallback.onAdShown();
                    }
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    AdCallback callback = showCallback;
                    showCallback = null;
                    if (callback != null) {
                        callback.onAdClosed();
                    }
                    // The hide event starts the next load without a callback, so the ad is ready
                    // for the next showAd.
                    if (preload && isEnabled()) {
                        interstitialAd.loadAd();
                    }
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    if (showCallback != null) {
                        showCallback.onAdClicked();
                    }
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    AdCallback callback = loadCallback;
                    loadCallback = null;
                    if (callback != null) {
                        callback.onAdFailed(error != null ? error.getMessage() : "load failed");
                    }
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    AdCallback callback = showCallback;
                    showCallback = null;
                    if (callback != null) {
                        callback.onAdFailed(error != null ? error.getMessage() : "show failed");
                    }
                }
            });
        }
        interstitialAd.loadAd();
    }

    @Override
    public boolean isLoaded() {
        return interstitialAd != null && interstitialAd.isReady();
    }

    @Override
    public void release() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // With the field null, isLoaded is false and the next fetchAd or reloadAd creates a fresh
        // instance.
        interstitialAd = null;
    }

    @Override
    public void reloadAd(Context context) {
        clearRevenue();
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        } else {
            // With no instance yet, fetchAd builds one and loads it, with no caller to tell.
            fetchAd(context, null);
        }
    }

    @Override
    public void showAd(Activity activity, AdCallback adCallback) {
        if (!isLoaded()) {
            if (adCallback != null) {
                adCallback.onAdFailed("ad not loaded");
            }
            return;
        }
        showCallback = adCallback;
        interstitialAd.showAd(activity);
        // The base class's onAdShown runs as soon as the show is requested, before MAX reports the
        // display through onAdDisplayed.
        onAdShown();
    }
}
