package com.ixvonix.lib;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Handles ad state changes and notifies AdCallback listeners.
 *
 * <p>Implements MaxAdListener to track ad lifecycle and reports errors and visibility changes to external callbacks.
 */
public final class InterstitialAdListener2 implements MaxAdListener {
    public final AdCallback listener;
    public final InterstitialAdWrapper2 adHolder;

    /**
     * Constructs a listener with a callback and holder reference.
     *
     * @param listener Callback to receive ad events.
     * @param holder   Wrapper instance containing the ad objects.
     */
    public InterstitialAdListener2(AdCallback listener, InterstitialAdWrapper2 holder) {
        this.listener = listener;
        this.adHolder = holder;
    }

    /** Notifies when the ad loads successfully. */
    @Override
    public void onAdLoaded(MaxAd ad) {
        // The null checks run before the listener check, so a null ad throws even when no callback
        // is set.
        e62.t(ad, "ad");
        AdCallback cb = listener;
        if (cb != null) {
            cb.onAdLoaded(ad);
        }
    }

    /** Reports loading errors to the callback. */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        e62.t(adUnitId, "adUnitId");
        e62.t(error, "error");
        AdCallback cb = listener;
        if (cb != null) {
            cb.onAdFailed(error.toString());
        }
    }

    /** Handles ad display events and records them for the ad's activity. */
    @Override
    public void onAdDisplayed(MaxAd ad) {
        e62.t(ad, "ad");
        AdCallback cb = listener;
        if (cb != null) {
            cb.onAdShown();
        }
        // The holder's interstitial must already be set whenever a display is reported, otherwise
        // this throws.
        MaxInterstitialAd ad2 = adHolder.interstitialAd;
        if (ad2 != null) {
            Activity act = ad2.getActivity();
            if (act != null) {
                // The event is recorded only when the ad still has an activity; the callback above
                // is notified either way.
                AdStats.record(act, 2);
            }
        } else {
            e62.R0("interstitialAd");
            throw null;
        }
    }

    /** Notifies when the ad is hidden. */
    @Override
    public void onAdHidden(MaxAd ad) {
        e62.t(ad, "ad");
        AdCallback cb = listener;
        if (cb != null) {
            cb.onAdClosed();
        }
    }

    /** Handles click events on the ad. */
    @Override
    public void onAdClicked(MaxAd ad) {
        e62.t(ad, "ad");
        AdCallback cb = listener;
        if (cb != null) {
            cb.onAdClicked();
        }
    }

    /** Reports display errors to the callback. */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        e62.t(ad, "ad");
        e62.t(error, "error");
        AdCallback cb = listener;
        if (cb != null) {
            cb.onAdFailed(error.toString());
        }
    }
}
