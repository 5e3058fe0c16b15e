// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxInterstitialAd: loadAd reports loaded
// (or failed when stub.ads.fail=true); showAd reports displayed, revenue, then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {
    private final StubAdState state;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.state = new StubAdState(adUnitId);
        this.context = context;
    }

    public String getAdUnitId() {
        return state.adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setLocalExtraParameter(String key, Object value) {
        state.localExtras.put(key, value);
    }

    public void loadAd() {
        state.load(listener);
    }

    public boolean isReady() {
        return state.ready;
    }

    public void showAd() {
        MaxAd ad = state.ad();
        if (!state.ready) {
            if (listener != null) listener.onAdDisplayFailed(ad, StubAdState.error(StubAdState.DISPLAY_FAILED, "Ad not ready"));
            return;
        }
        state.ready = false;
        if (listener != null) listener.onAdDisplayed(ad);
        if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        // Hidden fires on the next main-thread turn with nothing on screen. The SDK waits for the
        // user to close the ad.
        StubAdState.post(() -> {
            if (listener != null) listener.onAdHidden(ad);
        });
    }

    /**
     * The activity is ignored here. The SDK shows the ad over it.
     */
    public void showAd(Activity activity) {
        showAd();
    }

    public void destroy() {
        state.ready = false;
        listener = null;
        revenueListener = null;
    }

    private final Context context;

    /** The activity the ad was made for, or null when it was made with another context. */
    public Activity getActivity() {
        return context instanceof Activity ? (Activity) context : null;
    }
}
