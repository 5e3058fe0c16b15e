/*
 * Handles clicks on a badge page's two reward buttons: kind 0 is the hint reward and any other
 * kind is the ad reward. When the host has a launch context, each click opens a
 * BadgeQuestRewardFragment. Its arguments carry the context's task id as badgeId, a type and the
 * matching reward count from BadgeInfo. The click then logs a BadgeDetailPage_Button_onClick event
 * that names the button and the host's badgeKey. The event is logged even when no dialog is shown.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class BadgeRewardClickListener implements View.OnClickListener {
    public final int kind;
    public final BannerHost host;
    public final BadgeInfo badgeInfo;

    /**
     * kind is fixed per listener. One host and badge can have two listeners, one per button.
     */
    public BadgeRewardClickListener(BannerHost badgeDetailActivity, BadgeInfo badgeInfo, int kind) {
        this.kind = kind;
        this.host = badgeDetailActivity;
        this.badgeInfo = badgeInfo;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BadgeInfo badgeInfo = this.badgeInfo;
        BannerHost host = this.host;
        switch (kind) {
            default: {
                // These Kotlin parameter checks throw with the given names if host or badgeInfo is
                // null.
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(badgeInfo, "$badgeInfo");
                TaskLaunchContext taskLaunchContext = host.launchContext;
                // A null launch context means there is no activity to show the dialog on and no
                // task id to pass, so the dialog is skipped.
                if (taskLaunchContext != null) {
                    int count = badgeInfo.adRewardCount;
                    int companionId = BadgeQuestRewardFragment.TYPE_HINT;
                    String badgeId = taskLaunchContext.taskId;
                    Intrinsics.checkNotNullParameter(badgeId, "badgeId");
                    BadgeQuestRewardFragment badgeQuestRewardFragment = new BadgeQuestRewardFragment();
                    // setCancelable(false) keeps back presses and outside touches from dismissing
                    // the dialog.
                    badgeQuestRewardFragment.setCancelable(false);
                    Bundle arguments = new Bundle();
                    arguments.putString("badgeId", badgeId);
                    // The ad branch passes type 1 with adRewardCount. The hint branch below passes
                    // type 0 with hintRewardCount instead.
                    arguments.putInt("type", 1);
                    arguments.putInt("count", count);
                    badgeQuestRewardFragment.setArguments(arguments);
                    FragmentManager supportFragmentManager = taskLaunchContext.activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "parentActivity.supportFragmentManager");
                    // The dialog is added under the tag badge_reward, so the fragment manager can
                    // look it up by that tag.
                    badgeQuestRewardFragment.show(supportFragmentManager, "badge_reward");
                }
                String tag = AnalyticsConstants.TAG;
                // The button parameter is ad_reward here and hint_reward in the other branch, so
                // both buttons share one event name.
                Bundle params = BundleFactory.bundleOf("button", "ad_reward");
                params.putString("badgeKey", host.badgeKey);
                AnalyticsLogger.logEvent(params, "BadgeDetailPage_Button_onClick");
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(badgeInfo, "$badgeInfo");
                TaskLaunchContext taskLaunchContext = host.launchContext;
                if (taskLaunchContext != null) {
                    int count = badgeInfo.hintRewardCount;
                    int companionId = BadgeQuestRewardFragment.TYPE_HINT;
                    String badgeId = taskLaunchContext.taskId;
                    Intrinsics.checkNotNullParameter(badgeId, "badgeId");
                    BadgeQuestRewardFragment badgeQuestRewardFragment = new BadgeQuestRewardFragment();
                    badgeQuestRewardFragment.setCancelable(false);
                    Bundle arguments = new Bundle();
                    arguments.putString("badgeId", badgeId);
                    arguments.putInt("type", 0);
                    arguments.putInt("count", count);
                    badgeQuestRewardFragment.setArguments(arguments);
                    FragmentManager supportFragmentManager = taskLaunchContext.activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "parentActivity.supportFragmentManager");
                    badgeQuestRewardFragment.show(supportFragmentManager, "badge_reward");
                }
                String tag = AnalyticsConstants.TAG;
                Bundle params = BundleFactory.bundleOf("button", "hint_reward");
                params.putString("badgeKey", host.badgeKey);
                AnalyticsLogger.logEvent(params, "BadgeDetailPage_Button_onClick");
                return;
            }
        }
    }
}
