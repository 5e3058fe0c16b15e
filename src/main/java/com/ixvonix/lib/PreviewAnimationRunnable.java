package com.ixvonix.lib;

/**
 * Posted work of the task detail dialog, by kind.
 * Kind 1: starts the preview animation of the dialog's loaded task, after the preview view's
 * pending layout.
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
        if (kind == 1) {
            TaskDetailDialog.startPreview(dialog, dialog.task);
        }
    }
}
