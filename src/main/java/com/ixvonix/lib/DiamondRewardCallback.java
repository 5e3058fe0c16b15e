/*
 * Ad callback for a diamond store dialog's rewarded video. On failure it calls the dialog's
 * showAdVideo and shows a reward-failure toast. On load it shows the ad through the dialog's
 * AdManager with a RewardGrantTask for reward type 0, then logs a rewarded-ad event tagged
 * diamond.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

public final class DiamondRewardCallback extends AdCallback {
    public final DiamondStoreDialog owner;
    public final FragmentActivity activity;
    public final int rewardType;

    public DiamondRewardCallback(DiamondStoreDialog owner, FragmentActivity fragmentActivity) {
        this.owner = owner;
        this.activity = fragmentActivity;
        // rewardType is always 0 for this callback.
        this.rewardType = 0;
    }

    @Override
    public final void onAdFailed(String message) {
        DiamondStoreDialog.showAdVideo(this.owner);
        int defaultValue = Constants2.defaultValue;
        int messageRes = StringResources.toast_message_reward_fail;
        ToastUtils.makeText(this.activity, messageRes, 0).show();
    }

    @Override
    public final void onAdLoaded(Object result) {
        DiamondStoreDialog owner = this.owner;
        AdManager presenter = owner.adLifecycle;
        RewardGrantTask grantTask = new RewardGrantTask(owner, this.rewardType, 1);
        presenter.show(this.activity, grantTask);
        String tag = AnalyticsConstants.TAG;
        AnalyticsLogger.logRewardedAd("diamond");
    }
}
