package com.ixvonix.lib;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The task detail dialog's header (kind 1): once it is scrolled fully away for the recommend
 * list, a running section preview is stopped and the task's picture is shown in its place, the
 * way a click on a running preview does.
 */
public final class TaskDetailAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final int kind;
    public final TaskDetailDialog dialog;
    public final String taskId;

    public TaskDetailAppBarListener(int kind, TaskDetailDialog dialog, String taskId) {
        this.kind = kind;
        this.dialog = dialog;
        this.taskId = taskId;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        boolean collapsed = Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange();
        if (collapsed && dialog.previewRunning) {
            dialog.releasePreview();
            View previewView = dialog.ivPreviewAnimation;
            if (previewView != null) {
                previewView.post(new TaskRunnable(4, dialog, taskId));
            }
        }
    }
}
