// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxRewardedAd: one instance per ad unit;
// loadAd reports loaded (or failed when stub.ads.fail=true); showAd reports displayed, revenue,
// then the reward and hidden when the ad is closed (with stub.ads.closeEarly=true it is closed
// before the end: hidden without the reward).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final StubAdState state;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;

    private MaxRewardedAd(String adUnitId) {
        this.state = new StubAdState(adUnitId);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Context context) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        ad.context = context;
        return ad;
    }

    public String getAdUnitId() {
        return state.adUnitId;
    }

    public void setListener(MaxRewardedAdListener listener) {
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
        // Reward and hidden fire on the next main-thread turn without any ad being watched. The
        // SDK waits until the user finishes or closes the ad.
        StubAdState.post(() -> {
            if (listener == null) return;
            if (Boolean.getBoolean("stub.ads.closeEarly")) {
                listener.onAdHidden(ad);
                return;
            }
            // The reward is always an empty label and amount 0, whatever the ad unit's settings,
            // where the SDK passes the reward configured for the unit.
            listener.onUserRewarded(ad, new MaxReward() {
                @Override
                public String getLabel() {
                    return "";
                }

                @Override
                public int getAmount() {
                    return 0;
                }
            });
            listener.onAdHidden(ad);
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
        synchronized (MaxRewardedAd.class) {
            INSTANCES.remove(state.adUnitId);
        }
    }

    private Context context;

    /** The activity the ad was last asked for with, or null when that was another context. */
    public Activity getActivity() {
        return context instanceof Activity ? (Activity) context : null;
    }
}
