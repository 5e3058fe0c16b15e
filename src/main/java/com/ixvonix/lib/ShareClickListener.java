package com.ixvonix.lib;

import android.view.View;

/**
 * The share views of the task dialog (position 0 the share row, 1 its icon, 2 its label): each
 * shares the dialog's picture.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final TaskDetailDialog dialog;
    public final String taskId;
    public final int position;

    public ShareClickListener(TaskDetailDialog dialog, String taskId, int position) {
        this.dialog = dialog;
        this.taskId = taskId;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        dialog.onShareClick();
    }
}
