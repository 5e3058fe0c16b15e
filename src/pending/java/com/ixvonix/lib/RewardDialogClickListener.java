/*
 * A click listener for two buttons of WelcomeBackDialog. Both kinds open an OldUserRewardDialog
 * through the host activity, log a Reward_Pop_onClick event and dismiss the welcome dialog. The
 * kinds differ only in the logged button value: close for kind 0, and open it for any other kind.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class RewardDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final WelcomeBackDialog dialog;

    public RewardDialogClickListener(WelcomeBackDialog welcomeBackDialog, int kind) {
        this.kind = kind;
        this.dialog = welcomeBackDialog;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int style = WelcomeBackDialog.STYLE;
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                FragmentActivity activity = this.dialog.getActivity();
                // If the dialog is detached, getActivity returns null and the reward dialog is
                // skipped. The logging and the dismissal still run.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        // The tag lets the fragment manager look this dialog up later by name.
                        new OldUserRewardDialog().show(supportFragmentManager, "oldUserRewardDialog");
                    }
                }
                String eventName = AnalyticsConstants.EVENT_NAME;
                // The event bundle has a single button entry, so clicks can be split by which
                // button was pressed.
                AnalyticsUtils.logEvent(BundleKt.bundleOf(new kotlin.Pair("button", "close")), "Reward_Pop_onClick");
                // The dismissal comes after show, so the reward dialog is already committed when
                // this one closes. The state-loss variant does not throw once the activity has
                // saved its state.
                this.dialog.dismissAllowingStateLoss();
                return;
            default:
                int style2 = WelcomeBackDialog.STYLE;
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                FragmentActivity activity2 = this.dialog.getActivity();
                if (activity2 != null) {
                    FragmentManager supportFragmentManager2 = activity2.getSupportFragmentManager();
                    if (supportFragmentManager2 != null) {
                        new OldUserRewardDialog().show(supportFragmentManager2, "oldUserRewardDialog");
                    }
                }
                String eventName2 = AnalyticsConstants.EVENT_NAME;
                // This branch is the same as kind 0 except for the logged button value.
                AnalyticsUtils.logEvent(BundleKt.bundleOf(new kotlin.Pair("button", "open it")), "Reward_Pop_onClick");
                this.dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
