package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Touches on the task detail dialog's page (kind 0): consumed, so they never reach the screen
 * below the dialog.
 */
public final class TaskDetailTouchListener implements View.OnTouchListener {
    public final int kind;
    public final TaskDetailDialog dialog;
    public final FragmentActivity activity;

    public TaskDetailTouchListener(int kind, TaskDetailDialog dialog, FragmentActivity activity) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
