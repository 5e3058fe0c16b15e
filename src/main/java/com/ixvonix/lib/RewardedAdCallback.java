/*
 * Ad callback for unlocking a painting task with a rewarded ad from the module detail screen, in
 * variants chosen by type. All variants set the shared holder when the reward arrives, mark the
 * task's entry ad as shown and record its placement. On close they hide the loading indicator and
 * open the task only if the reward was granted. Types other than 0 also start the unlock ad chain
 * on close and log special-card events.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.os.Bundle;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

public final class RewardedAdCallback extends AdCallback {
    public final int type;
    public final ModuleDetailActivity moduleActivity;
    public final Activity activity;
    /**
     * onRewarded sets this holder and onAdClosed reads it, so the task opens only if the reward
     * arrives before the ad closes.
     */
    public final BooleanHolder2 rewarded;
    public final PaintingTaskBrief brief;

    public RewardedAdCallback(ModuleDetailActivity moduleDetailActivity, Activity activity, BooleanHolder2 booleanHolder2, PaintingTaskBrief paintingTaskBrief, int i) {
        this.type = i;
        this.moduleActivity = moduleDetailActivity;
        this.activity = activity;
        this.rewarded = booleanHolder2;
        this.brief = paintingTaskBrief;
    }

    @Override
    public final void onAdClosed() {
        Activity activity = this.activity;
        int i = this.type;
        PaintingTaskBrief paintingTaskBrief = this.brief;
        BooleanHolder2 booleanHolder2 = this.rewarded;
        ModuleDetailActivity moduleDetailActivity = this.moduleActivity;
        switch (i) {
            case 0:
                IntentFactory moduleDetailLogTag = ModuleDetailActivity.Companion;
                moduleDetailActivity.setLoadingAdVisible(false);
                com.facebook.appevents.g.A(activity, "unlock");
                // Without a reward the screen stays as it is and no task opens.
                if (booleanHolder2.value) {
                    moduleDetailActivity.openTask(paintingTaskBrief);
                    return;
                }
                return;
            default:
                IntentFactory moduleDetailLogTag2 = ModuleDetailActivity.Companion;
                moduleDetailActivity.setLoadingAdVisible(false);
                // The unlock ad chain runs before the reward check, so it starts whether or not
                // the user was rewarded.
                AdUtils.runAdChain(activity, "unlock", com.norsalix.art.activity.fragment.PaintingTaskListFragment.Companion.getUnlockAdLocations());
                // The close event is logged as Rewarded or No_Rewarded depending on the holder.
                if (booleanHolder2.value) {
                    moduleDetailActivity.openTask(paintingTaskBrief);
                    EventLogger.logEvent("adType", "admob", "RV_SpecialCard_Close_Rewarded");
                    return;
                } else {
                    EventLogger.logEvent("adType", "admob", "RV_SpecialCard_Close_No_Rewarded");
                    return;
                }
        }
    }

    @Override
    public final void onAdFailed(String str) {
        // Request results are logged only for type 1, while the other callbacks treat every
        // nonzero type like type 1.
        switch (this.type) {
            case 1:
                EventLogger.logEvent("result", "fail", "adType", "admob", "RV_SpecialCard_Request");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch (this.type) {
            case 1:
                EventLogger.logEvent("result", "success", "adType", "admob", "RV_SpecialCard_Request");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onRewarded(int i, String str) {
        int i2 = this.type;
        ModuleDetailActivity moduleDetailActivity = this.moduleActivity;
        PaintingTaskBrief paintingTaskBrief = this.brief;
        BooleanHolder2 booleanHolder2 = this.rewarded;
        switch (i2) {
            case 0:
                // Both branches do the same three steps, and only the nonzero types also log the
                // finish event.
                booleanHolder2.value = true;
                // The false flag is passed with the task id to mark its entry ad as shown.
                moduleDetailActivity.markEnterAdShown(paintingTaskBrief.getId(), false);
                AdPolicy.record(ModuleDetailActivity.adPlacementFor(paintingTaskBrief));
                return;
            default:
                booleanHolder2.value = true;
                moduleDetailActivity.markEnterAdShown(paintingTaskBrief.getId(), false);
                AdPolicy.record(ModuleDetailActivity.adPlacementFor(paintingTaskBrief));
                EventLogger.logEvent("adType", "admob", "RV_SpecialCard_Finish");
                return;
        }
    }

    @Override
    public final void onAdShown() {
        int i = this.type;
        switch (i) {
            case 0:
                // Both variants log the theme_pic placement, and nonzero types first log the show
                // event.
                AnalyticsLogger.logAdPlacement("theme_pic");
                return;
            default:
                Bundle bundle = new Bundle();
                bundle.putString("adType", "admob");
                AnalyticsLogger.logBundleEvent(bundle, "RV_SpecialCard_Show");
                AnalyticsLogger.logAdPlacement("theme_pic");
                return;
        }
    }
}
