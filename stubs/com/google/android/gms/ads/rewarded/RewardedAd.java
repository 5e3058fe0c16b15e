// Stand-in for Google Mobile Ads' com.google.android.gms.ads.rewarded.RewardedAd: load reports a
// loaded ad (or a no-fill error when stub.ads.fail=true); show reports shown and impression, and
// the reward (1 "coins") and dismissal when the ad closes.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StubAds;

public class RewardedAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    /**
     * The reward is always 1 "coins" in this stub, whereas Google Mobile Ads gives the reward set
     * for the ad unit.
     */
    private final RewardItem rewardItem = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "coins";
        }
    };

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        StubAds.post(() -> {
            if (StubAds.loadsFail()) {
                callback.onAdFailedToLoad(StubAds.noFill());
            } else {
                callback.onAdLoaded(new RewardedAd(adUnitId));
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    public RewardItem getRewardItem() {
        return rewardItem;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * The listener is kept but never called in this stub, unlike Google Mobile Ads, which calls it
     * when the ad earns a paid event.
     */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /**
     * The activity argument is ignored in this stub, whereas Google Mobile Ads presents the ad
     * over that activity.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        StubAds.showFullScreen(fullScreenContentCallback, listener == null ? null : () -> listener.onUserEarnedReward(rewardItem));
    }
}
