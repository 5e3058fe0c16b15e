package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.model.PaintingTask;

/**
 * The task detail dialog's answer to a confirmed restart: the task is restarted
 * (PaintingTaskViewModel2.restartTask, which reports back here), then its painting screen opens
 * as for "continue". A failed restart only hides the progress.
 */
public final class RestartConfirmListener implements ResultCallback9 {
    public final TaskDetailDialog dialog;
    public final FragmentActivity activity;
    public final FragmentManager fragmentManager;

    public RestartConfirmListener(TaskDetailDialog dialog, FragmentActivity activity, FragmentManager fragmentManager) {
        this.dialog = dialog;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public final void onRestart() {
        PaintingTask task = dialog.task;
        if (task == null) {
            return;
        }
        dialog.setProgressVisible(true);
        PaintingTaskViewModel2.restartTask(null, task.getId(), this);
    }

    @Override
    public final void onSuccess(Object result) {
        dialog.hideProgress();
        dialog.continueTask();
    }

    @Override
    public final void onFailure(Throwable error) {
        dialog.hideProgress();
    }
}
