/*
 * Ad callback that opens a painting task only after a reward was earned. The type picks the host
 * and callback: 0 pairs a TaskFinishedWithRecommendListActivity with a DialogHandle, and any other
 * value pairs a PaintingTaskListFragment with a TaskListPresenter. onRewarded must run before
 * onAdClosed for the task to open.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

public final class PaintingTaskCallback5 extends AdCallback {
    public final int type;
    public final PaintingTaskBrief task;
    public final Object callback;
    public final Object host;

    /**
     * True once onRewarded has run for this ad; onAdClosed reads it to decide whether to open the
     * task.
     */
    public boolean cancelled;

    public PaintingTaskCallback5(final Object host, final Object callback, final PaintingTaskBrief task, final int type) {
        this.type = type;
        this.host = host;
        this.callback = callback;
        this.task = task;
    }

    @Override
    public final void onRewarded(final int code, final String message) {
        // Both branches set the flag and update the task's state to false on the callback; type 0
        // identifies the task by its id, while other types pass the whole brief.
        switch (this.type) {
            default: {
                this.cancelled = true;
                ((TaskListPresenter) this.callback).updateTaskState(this.task, false);
                return;
            }
            case 0: {
                this.cancelled = true;
                ((DialogHandle) this.callback).updateTaskState(this.task.getId(), false);
                return;
            }
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.type) {
            default: {
                final PaintingTaskListFragment taskListFragment = (PaintingTaskListFragment) this.host;
                final List unlockKeys = PaintingTaskListFragment.UNLOCK_KEYS;
                // The loading overlay is hidden on every close, rewarded or not; navigation
                // follows only when onRewarded ran first.
                taskListFragment.setLoadingAdVisible(false);

                if (this.cancelled) {
                    TaskListPresenter.navigateToTask((TaskListPresenter) this.callback, this.task);
                    break;
                }
                break;
            }
            case 0: {
                final TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) this.host;
                final boolean flag = TaskFinishedWithRecommendListActivity.companionFlag;
                taskFinishedWithRecommendListActivity.showLoading(false);

                if (this.cancelled) {
                    ((DialogHandle) this.callback).openTask(this.task);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void onAdShown() {
    }
}
