// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxAdView (banner): an empty view whose
// loadAd reports loaded (or failed when stub.ads.fail=true) and then the revenue.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

/**
 * Unlike the SDK's banner, this view never fetches or draws an ad.
 */
public class MaxAdView extends FrameLayout {
    private final StubAdState state;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean autoRefresh = true;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.state = new StubAdState(adUnitId);
    }

    public String getAdUnitId() {
        return state.adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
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
        StubAdState.post(() -> {
            if (state.ready && revenueListener != null) revenueListener.onAdRevenuePaid(state.ad());
        });
    }

    /**
     * The flag is only stored. The SDK reloads the banner on a timer, but this view never does.
     */
    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void destroy() {
        state.ready = false;
        listener = null;
        revenueListener = null;
    }
}
