/*
 * Wraps one AdMob interstitial unit. fetchAd runs at most one load at a time, queues callers that
 * arrive mid-load and answers them all with the same outcome, keeping the loaded ad in
 * interstitialAd. showAd takes that ad out before showing it, so each loaded ad is shown once, and
 * starts the base class's preload when the ad is dismissed.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * An interstitial ad unit of AdMob. It keeps at most one loaded ad, which is dropped once shown.
 */
public final class AdmobInterAd extends BaseRewardAd {
    public InterstitialAd interstitialAd;
    /**
     * True between starting a load and its result; while it is set, further fetches are queued
     * instead of starting a second request.
     */
    private boolean loading;
    private final List<AdCallback> pendingCallbacks = new ArrayList<>();

    public AdmobInterAd(String adId) {
        this(adId, true);
    }

    public AdmobInterAd(String adId, boolean preload) {
        super(adId, preload);
    }

    @Override
    public boolean isEnabled() {
        return FeatureFlags3.interstitialEnabled;
    }

    @Override
    public void fetchAd(Context context, final AdCallback adCallback) {
        // A held ad is handed back at once, with no new request.
        if (interstitialAd != null) {
            if (adCallback != null) {
                adCallback.onAdLoaded(interstitialAd);
            }
            return;
        }
        if (StringUtils.isBlank(adId)) {
            if (adCallback != null) {
                adCallback.onAdFailed("ad id is blank");
            }
            return;
        }
        // Callers that arrive during a load wait in pendingCallbacks; a null callback is not
        // queued.
        if (loading) {
            if (adCallback != null) {
                pendingCallbacks.add(adCallback);
            }
            return;
        }
        loading = true;
        InterstitialAd.load(context, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                loading = false;
                interstitialAd = ad;
                if (adCallback != null) {
                    adCallback.onAdLoaded(ad);
                }
                // The starting caller is told first, then every queued one receives the same ad.
                for (AdCallback pending : takePendingCallbacks()) {
                    pending.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loading = false;
                if (adCallback != null) {
                    adCallback.onAdFailed(error != null ? error.getMessage() : "load failed");
                }
                for (AdCallback pending : takePendingCallbacks()) {
                    pending.onAdFailed(error != null ? error.getMessage() : "load failed");
                }
            }
        });
    }

    private List<AdCallback> takePendingCallbacks() {
        // The queue is copied and emptied before the callbacks run, so a callback that calls
        // fetchAd again is not lost when the list is cleared.
        List<AdCallback> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        return callbacks;
    }

    @Override
    public boolean isLoaded() {
        return interstitialAd != null;
    }

    @Override
    public void release() {
        // Only the held ad is dropped; an in-flight load and its queued callbacks keep running.
        interstitialAd = null;
    }

    @Override
    public void reloadAd(Context context) {
        // Drops the held ad so fetchAd does not return it, then loads again with no caller to
        // notify.
        clearRevenue();
        interstitialAd = null;
        fetchAd(context, null);
    }

    @Override
    public void showAd(final Activity activity, final AdCallback adCallback) {
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            if (adCallback != null) {
                adCallback.onAdFailed("ad not loaded");
            }
            return;
        }
        // Cleared before showing, so isLoaded turns false and a second showAd for the same ad
        // fails with "ad not loaded".
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (adCallback != null) {
                    adCallback.onAdShown();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                if (adCallback != null) {
                    adCallback.onAdFailed(adError != null ? adError.getMessage() : "show failed");
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (adCallback != null) {
                    adCallback.onAdClosed();
                }
                preload(activity);
            }
        });
        ad.show(activity);
        onAdShown();
    }
}
