/*
 * Click handler for the two buttons of the diamond reward finish screen, picked by buttonType: 0
 * starts a rewarded ad load, and any other value closes the screen. Both paths log a button event
 * tagged with the activity's event prefix plus "_RewardsWindow_onClick".
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.DiamondRewardFinishActivity;

public final class DiamondRewardClickListener implements View.OnClickListener {
    public final int buttonType;
    public final DiamondRewardFinishActivity activity;

    public DiamondRewardClickListener(DiamondRewardFinishActivity diamondRewardFinishActivity, int i) {
        this.buttonType = i;
        this.activity = diamondRewardFinishActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.buttonType;
        DiamondRewardFinishActivity diamondRewardFinishActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = DiamondRewardFinishActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(diamondRewardFinishActivity, "this$0");
                View view2 = diamondRewardFinishActivity.loadingAdView;
                // The loading view must already be bound. It is made visible (0 is View.VISIBLE)
                // before the ad request, so the user sees progress while the ad loads.
                if (view2 != null) {
                    view2.setVisibility(0);
                    // The outcome of the load goes to a RewardAdCallback2 built with this activity
                    // and the value 1.
                    RewardAdCallback2 rewardAdCallback = new RewardAdCallback2(diamondRewardFinishActivity, 1);
                    diamondRewardFinishActivity.lifecycleHelper.load(diamondRewardFinishActivity, rewardAdCallback);
                    String str = AnalyticsConstants.tag;
                    Analytics2.logEvent("btn", "double rewards", WindowUtils.concat(diamondRewardFinishActivity.eventPrefix, "_RewardsWindow_onClick"));
                    return;
                }
                // A null loading view ends here: throwUninitializedProperty is called and the
                // throw null closes the path.
                Intrinsics.throwUninitializedProperty("loadingAdView");
                throw null;
            default:
                int i3 = DiamondRewardFinishActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(diamondRewardFinishActivity, "this$0");
                // If the hint was already sent the screen just finishes; otherwise finishWithHint
                // is called with the pending reward amount.
                if (diamondRewardFinishActivity.hintSent) {
                    diamondRewardFinishActivity.finish();
                } else {
                    diamondRewardFinishActivity.finishWithHint(diamondRewardFinishActivity.rewardAmount);
                }
                String str2 = AnalyticsConstants.tag;
                Analytics2.logEvent("btn", "cancel", WindowUtils.concat(diamondRewardFinishActivity.eventPrefix, "_RewardsWindow_onClick"));
                return;
        }
    }
}
