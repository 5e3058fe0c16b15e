/*
 * Paid-event callback for a rewarded ad. Each reported AdValue is forwarded to
 * AdCache.logPaidEvent along with the ad unit id, the label "Rewarded" and the ad's response info.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedPaidEventListener implements OnPaidEventListener {
    public final int variant;
    public final String adUnitId;
    public final RewardedAd rewardedAd;

    public RewardedPaidEventListener(String adUnitId, RewardedAd rewardedAd, int variant) {
        this.variant = variant;
        this.adUnitId = adUnitId;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Every variant reports the paid event the same way.
        switch (this.variant) {
            case 0:
                // The response info is read from the ad when the event fires, not when the
                // listener is built.
                AdCache.logPaidEvent(adValue, this.adUnitId, "Rewarded", this.rewardedAd.getResponseInfo());
                return;
            default:
                AdCache.logPaidEvent(adValue, this.adUnitId, "Rewarded", this.rewardedAd.getResponseInfo());
                return;
        }
    }
}
