/*
 * Ad callback shared by three unlock flows selected by kind; the loosely typed owner, holder and
 * callback fields are cast differently for each kind. Kind 0 serves the task-finished recommend
 * screen: a loaded ad is shown through the AdManager owner, and a failure hides the screen's
 * loading indicator. Kind 1 serves a daily list: a reward sets a shared flag, and closing the ad
 * starts the task only if that flag was set. Kind 2 serves a category list: a loaded ad is shown,
 * and a failure shows a toast.
 */
package com.ixvonix.lib;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;

public final class UnlockAndCategoryTask extends AdCallback {
    /**
     * Any kind other than 0, 1 or 2 makes every callback a no-op.
     */
    public final int kind;
    public final Object owner;
    public final Activity activity;

    public final PaintingTaskBrief taskBrief;
    public final Object callback;
    public final Object holder;


    /**
     * Argument types must match the kind, or the casts in the callbacks throw ClassCastException;
     * for example, kind 1 needs a DailyFragment owner, a BooleanHolder2 holder and a
     * TaskCardPresenter callback.
     */
    public UnlockAndCategoryTask(Object owner, FragmentActivity fragmentActivity,  Object holder, Object paintingTaskListener2, PaintingTaskBrief paintingTaskBrief, int i) {
        this.kind = i;
        this.owner = owner;
        this.activity = fragmentActivity;
        this.holder = holder;
        this.callback = paintingTaskListener2;
        this.taskBrief = paintingTaskBrief;
    }

    @Override
    public void onAdFailed(String str) {
        switch (this.kind) {
            case 0:
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) this.holder;
                boolean sharedFlag = TaskFinishedWithRecommendListActivity.sharedFlag;
                taskFinishedWithRecommendListActivity.showLoading(false);
                return;
            case 1:
            default:
                return;
            case 2:
                // Kind 2 reads the stored activity as a FragmentActivity, so it must be given one.
                ToastUtils.makeText((FragmentActivity) this.activity, StringResources.toast_message_unlock_fail, 0).show();
                return;
        }
    }

    @Override
    public void onRewarded(int i, String str) {
        switch (this.kind) {
            case 1:
                ((BooleanHolder2) this.holder).value = true;
                ((TaskCardPresenter) this.callback).markShownEnterAd(this.taskBrief.getId(), false);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.kind) {
            case 1:
                DailyFragment.setLoadingAdVisible((DailyFragment) this.owner, false);
                com.facebook.appevents.g.A(this.activity, "unlock");
                // The flag is set only in onRewarded, so the task starts only if the reward
                // arrived before the close; a close without a reward just hides loading and logs
                // the event.
                if (((BooleanHolder2) this.holder).value) {
                    String[] keys = AdPolicy.KEYS;
                    TaskCardPresenter taskCardPresenter = (TaskCardPresenter) this.callback;
                    PaintingTaskBrief paintingTaskBrief = this.taskBrief;
                    // The task's ad placement is recorded first, and the task is started
                    // afterwards.
                    String placement = TaskCardPresenter.adPlacementFor(paintingTaskBrief);
                    AdPolicy.record(placement);
                    taskCardPresenter.startTask(paintingTaskBrief);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdLoaded(Object obj) {
        switch (this.kind) {
            case 0:
                ((AdManager) this.owner).show((TaskFinishedWithRecommendListActivity) this.activity, new PaintingTaskCallback5((TaskFinishedWithRecommendListActivity) this.holder, (DialogHandle) this.callback, this.taskBrief, 0));
                ((TaskFinishedWithRecommendListActivity) this.holder).unlockAdShown = true;
                // The flag and the analytics source are written right after show is called, not
                // when the ad ends.
                AnalyticsLogger.logUnlockSource("unlock");
                return;
            case 1:
            default:
                return;
            // Same show pattern as kind 0, but with a list fragment and presenter, and
            // PaintingTaskCallback5 kind 1.
            case 2:
                ((AdManager) this.owner).show((FragmentActivity) this.activity, new PaintingTaskCallback5((PaintingTaskListFragment) this.holder, (TaskListPresenter) this.callback, this.taskBrief, 1));
                AnalyticsLogger.logUnlockSource("category_pic");
                return;
        }
    }
}
