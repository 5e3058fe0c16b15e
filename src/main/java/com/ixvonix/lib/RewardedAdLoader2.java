/*
 * Load callback for rewarded ads with two behaviours picked by loadMode. Mode 0 only preloads: it
 * attaches a paid-event listener, reports the ad to loadCallback and stores it in adCache under
 * adUnitId. Any other mode stores the ad the same way, then shows it at once on the given activity
 * with reward and full-screen callbacks. Failures are handled the same way in both modes.
 */
package com.ixvonix.lib;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final
class RewardedAdLoader2 extends RewardedAdLoadCallback {
    public final int loadMode;
    public final AdCache adCache;
    public final String adUnitId;
    public final AdCallback loadCallback;
    public final Activity activity;

    public RewardedAdLoader2(AdCache adCache, String adUnitId, AdCallback adCallback, Activity activity, int loadMode) {
        this.loadMode = loadMode;
        this.adCache = adCache;
        this.adUnitId = adUnitId;
        this.loadCallback = adCallback;
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.loadMode) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                // A failed load only forwards the error message and caches nothing; with a null
                // loadCallback the failure is not reported beyond the base class.
                AdCallback adCallback = this.loadCallback;
                if (adCallback != null) {
                    adCallback.onAdFailed(loadAdError.getMessage());
                    return;
                }
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                AdCallback adCallback2 = this.loadCallback;
                if (adCallback2 != null) {
                    adCallback2.onAdFailed(loadAdError.getMessage());
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(RewardedAd rewardedAd) {
        switch (this.loadMode) {
            case 0:
                super.onAdLoaded(rewardedAd);
                rewardedAd.setOnPaidEventListener(new RewardedPaidEventListener(this.adUnitId, rewardedAd, 0));
                AdCallback adCallback = this.loadCallback;
                if (adCallback != null) {
                    // The callback hears of the ad before it is cached, so code it runs at once
                    // cannot yet find the ad in rewardedAds.
                    adCallback.onAdLoaded(rewardedAd);
                }
                this.adCache.rewardedAds.put(this.adUnitId, rewardedAd);
                return;
            default:
                super.onAdLoaded(rewardedAd);
                // Here the ad is cached before it is shown, and loadCallback is handed to
                // RewardEarnedListener instead of receiving onAdLoaded.
                rewardedAd.setOnPaidEventListener(new RewardedPaidEventListener(this.adUnitId, rewardedAd, 1));
                this.adCache.rewardedAds.put(this.adUnitId, rewardedAd);
                rewardedAd.setFullScreenContentCallback(new FullScreenCallbackAdapter(this, 0));
                RewardEarnedListener rewardEarnedListener = new RewardEarnedListener(this.loadCallback);
                rewardedAd.show(this.activity, rewardEarnedListener);
                if (GlobalConfig.DEBUG_MODE) {
                    Log2.debug("rv " + this.adUnitId);
                    return;
                }
                return;
        }
    }
}
