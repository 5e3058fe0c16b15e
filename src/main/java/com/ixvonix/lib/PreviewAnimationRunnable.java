package com.ixvonix.lib;

import com.norsalix.art.model.ExecuteStatus;

/**
 * Posted work of the task detail dialog, by kind.
 * Kind 1: starts the preview animation (the replay) of the dialog's loaded task once it is
 * finished, after the preview view's pending layout; an unfinished one keeps its progress picture.
 */
public final class PreviewAnimationRunnable implements Runnable {
    public final TaskDetailDialog dialog;
    public final int kind;

    public PreviewAnimationRunnable(TaskDetailDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && dialog.task.getExecuteStatus() == ExecuteStatus.Done) {
            TaskDetailDialog.startPreview(dialog, dialog.task);
        }
    }
}
