package com.ixvonix.lib;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Hands the reward of a shown rewarded ad to the loader's callback.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final AdCallback callback;

    public RewardEarnedListener(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        if (this.callback != null) {
            this.callback.onRewarded(rewardItem.getAmount(), rewardItem.getType());
        }
    }
}
