package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/** The detail dialog's "continue" button: opens the task again on the painting screen. */
public final class ContinueClickListener implements View.OnClickListener {
    public final TaskDetailDialog dialog;
    public final FragmentActivity activity;

    public ContinueClickListener(TaskDetailDialog dialog, FragmentActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dialog.continueTask();
    }
}
