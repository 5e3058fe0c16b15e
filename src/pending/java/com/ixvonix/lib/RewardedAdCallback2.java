/*
 * Rewarded-ad callback for unlocking a painting task, with a BooleanHolder2 that records whether
 * the reward was earned. onRewarded sets that flag, saves the task as ad-shown and calls
 * AdPolicy.requestAd; onAdClosed hides the loading view and opens the task only when the flag is
 * set, so the reward must arrive before the close for the task to open. Mode 0 runs the plain
 * flow, while other modes also log analytics events for showing, finishing and closing, and on
 * close they call AdUtils.runAdChain in place of the mode 0 call.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTaskBrief;

public final class RewardedAdCallback2 extends AdCallback {

    public final int mode;
    public final DailyBadgeFragment presenter;
    public final Activity activity;
    /**
     * Shared mutable flag: onRewarded writes it and onAdClosed reads it, so both handlers must see
     * the same holder.
     */
    public final BooleanHolder2 rewardState;
    public final PaintingTaskBrief paintingTask;

    public RewardedAdCallback2(DailyBadgeFragment presenter, FragmentActivity activity, BooleanHolder2 rewardState, PaintingTaskBrief paintingTask, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.activity = activity;
        this.rewardState = rewardState;
        this.paintingTask = paintingTask;
    }

    @Override
    public final void onAdClosed() {
        Activity activity = this.activity;
        int mode = this.mode;
        PaintingTaskBrief paintingTask = this.paintingTask;
        BooleanHolder2 rewardState = this.rewardState;
        DailyBadgeFragment presenter = this.presenter;
        switch (mode) {
            case 0:
                presenter.setLoadingVisible(false);
                com.facebook.appevents.g.A(activity, "unlock");
                // If the ad closes without a reward, the loading view is still hidden but the task
                // stays closed.
                if (rewardState.value) {
                    presenter.startTaskActivity(paintingTask);
                }
                break;
            default:
                presenter.setLoadingVisible(false);
                // Other modes pass UNLOCK_KEYS to the ad chain and log whether the close came with
                // a reward.
                AdUtils.runAdChain(activity, "unlock", PaintingTaskListFragment.UNLOCK_KEYS);
                if (rewardState.value) {
                    presenter.startTaskActivity(paintingTask);
                    EventLogUtils.logEvent("adType", "admob", "RV_SpecialCard_Close_Rewarded");
                } else {
                    EventLogUtils.logEvent("adType", "admob", "RV_SpecialCard_Close_No_Rewarded");
                }
                break;
        }
    }

    @Override
    public final void onAdFailed(String error) {
        // This switch tests for 1, while the close and reward handlers test for 0, so a mode such
        // as 2 gets the extended close flow but no request logging.
        switch (this.mode) {
            case 1:
                EventParamsLogUtils.logBundleEvent("result", "fail", "adType", "admob", "RV_SpecialCard_Request");
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAdLoaded(Object unused) {
        switch (this.mode) {
            case 1:
                EventParamsLogUtils.logBundleEvent("result", "success", "adType", "admob", "RV_SpecialCard_Request");
                break;
            default:
                break;
        }
    }

    @Override
    public final void onRewarded(int amount, String unit) {
        int mode = this.mode;
        DailyBadgeFragment presenter = this.presenter;
        PaintingTaskBrief paintingTask = this.paintingTask;
        BooleanHolder2 rewardState = this.rewardState;
        switch (mode) {
            case 0:
                // Setting the flag here lets the later onAdClosed open the task.
                rewardState.value = true;
                presenter.saveAdShownTask(paintingTask.getId(), false);
                String[] iDS = AdPolicy.IDS;
                // Animated tasks request with the key ad_unlock_anim, and all other tasks with
                // ad_special_card.
                AdPolicy.requestAd(paintingTask.isAnimTask() ? "ad_unlock_anim" : "ad_special_card");
                return;
            default:
                rewardState.value = true;
                presenter.saveAdShownTask(paintingTask.getId(), false);
                String[] iDS2 = AdPolicy.IDS;
                AdPolicy.requestAd(paintingTask.isAnimTask() ? "ad_unlock_anim" : "ad_special_card");
                EventLogUtils.logEvent("adType", "admob", "RV_SpecialCard_Finish");
                return;
        }
    }

    @Override
    public final void onAdShown() {
        // Both branches log the theme_pic screen; modes other than 0 first log a show event tagged
        // with adType admob.
        switch (this.mode) {
            case 0:
                AnalyticsLogger.logScreen("theme_pic");
                return;
            default:
                Bundle bundle = new Bundle();
                bundle.putString("adType", "admob");
                AnalyticsLogger.logEvent(bundle, "RV_SpecialCard_Show");
                AnalyticsLogger.logScreen("theme_pic");
                return;
        }
    }
}
