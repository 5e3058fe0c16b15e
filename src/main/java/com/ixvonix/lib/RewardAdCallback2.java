/*
 * Ad callbacks for the reward screen of DiamondRewardFinishActivity, in two roles. A type 1
 * instance follows the ad load: on load it shows the ad and logs an event, and on failure it hides
 * the loading view and shows a toast. A type 0 instance follows the shown ad: a reward doubles the
 * amount and finishes the screen, and closing hides the loading view. Each method does nothing for
 * any other type.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.DiamondRewardFinishActivity;

public final class RewardAdCallback2 extends AdCallback {
    public final int type;
    public final DiamondRewardFinishActivity activity;

    public RewardAdCallback2(DiamondRewardFinishActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch (this.type) {
            case 1: {
                DiamondRewardFinishActivity finishActivity = this.activity;
                // The ad has loaded: it is shown now, and the type 0 callback grants the reward.
                finishActivity.lifecycleHelper.show(finishActivity, new RewardAdCallback2(finishActivity, 0));
                String tag = AnalyticsConstants.tag;
                AnalyticsLogger.logEvent("daily_quest");
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onRewarded(int code, String str) {
        switch (this.type) {
            case 0: {
                DiamondRewardFinishActivity finishActivity = this.activity;
                finishActivity.rewardClaimed = true;
                // The hint amount is twice rewardAmount, so a reward of 5 finishes with 10.
                // rewardClaimed is set first so that the close handler finds it set.
                finishActivity.finishWithHint(finishActivity.rewardAmount * 2);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.type) {
            case 0: {
                View view = this.activity.loadingAdView;
                if (view != null) {
                    view.setVisibility(8);
                    // rewardClaimed is reset on close so the next ad starts unclaimed, and the
                    // view is hidden whether or not a reward was granted.
                    if (this.activity.rewardClaimed) {
                        this.activity.rewardClaimed = false;
                        return;
                    }
                    return;
                }
                NullChecks.throwUninitializedProperty("loadingAdView");
                throw null;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAdFailed(String str) {
        switch (this.type) {
            case 1: {
                View view = this.activity.loadingAdView;
                if (view != null) {
                    view.setVisibility(8);
                    int toastMode = Constants2.toastMode;
                    // A failed load only hides the loading view and shows a toast, and nothing
                    // here finishes the screen.
                    ToastUtils.makeText(this.activity, StringResources.toast_message_reward_fail, 0).show();
                    return;
                }
                NullChecks.throwUninitializedProperty("loadingAdView");
                throw null;
            }
            default:
                return;
        }
    }
}
