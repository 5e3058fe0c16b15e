/*
 * Ad callbacks for the task-finished activity, with the index deciding which events do anything.
 * Index 0 and 1 act only on close, 2 acts on shown and rewarded, and 3 acts on loaded and failed;
 * every other event is ignored. A load with index 3 creates an index 2 callback to show the
 * watermark reward ad, so one reward flow runs through two instances of this class.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

public final class RewardVideoCallback extends AdCallback {
    public final int index;
    public final TaskFinishedWithRecommendListActivity activity;

    public RewardVideoCallback(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, int i2) {
        this.index = i2;
        this.activity = taskFinishedWithRecommendListActivity;
    }

    @Override
    public final void onAdClosed() {
        int index = this.index;
        final TaskFinishedWithRecommendListActivity activity = this.activity;
        switch (index) {
            case 0: {
                // The pending action runs once, and it is reset to the no-op so a later close does
                // not run it again.
                activity.rewardAdShowing = false;
                activity.pendingAction.invoke();
                activity.pendingAction = StaticLambdas.noOp;
                return;
            }
            case 1: {
                activity.proceedToNext();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAdFailed(String string) {
        switch (this.index) {
            case 3: {
                final TaskFinishedWithRecommendListActivity activity = this.activity;
                // The loading state is cleared before the failure toast appears.
                activity.setLoading(false);
                ToastUtils.makeText(activity, StringResources.toast_message_unlock_fail_try_again, 0).show();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAdShown() {
        switch (this.index) {
            case 2: {
                AnalyticsLogger.logEvent("RewardVideo_WaterMark_show");
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object object) {
        switch (this.index) {
            case 3: {
                final TaskFinishedWithRecommendListActivity activity = this.activity;
                activity.setLoading(false);
                // The callback handed to the ad being shown uses index 2, so its shown and
                // rewarded events reach the watermark branches.
                RewardVideoCallback watermarkCallback = new RewardVideoCallback(activity, 2);
                activity.watermarkRewardAd.show(activity, watermarkCallback);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onRewarded(int errorCode, String errorType) {
        switch (this.index) {
            case 2: {
                final TaskFinishedWithRecommendListActivity activity = this.activity;
                View view = activity.watermarkView;
                if (view != null) {
                    // 8 is View.GONE, so the watermark view is removed from layout.
                    view.setVisibility(8);
                }
                String key = activity.getIntent().getStringExtra("extra_id");
                // The removal task runs in a new scope on the background dispatcher and receives
                // the activity plus the intent's extra_id value, which may be null.
                CoroutineLauncher.launch(ScopeFactory.createScope(ScopeFactory.createJob()), DispatcherHolder.background, 0,
                        new RemoveWatermarkTask(activity, key, null), 2);
                // The flag is set right after the task is launched, without waiting for the task
                // to finish.
                activity.watermarkRemoved = true;
                return;
            }
            default:
                return;
        }
    }
}
