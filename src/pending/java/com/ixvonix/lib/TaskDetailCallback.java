package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * The ad shown to remove the watermark in the detail dialog (kind 1): the progress shown while it
 * loads goes away once the ad shows or fails, and once the ad is closed the watermark is hidden.
 */
public final class TaskDetailCallback extends AdCallback {
    public final TaskDetailDialog dialog;
    public final FragmentActivity activity;
    public final int kind;

    public TaskDetailCallback(TaskDetailDialog dialog, FragmentActivity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdShown() {
        dialog.setProgressVisible(false);
    }

    @Override
    public void onAdFailed(String error) {
        dialog.setProgressVisible(false);
    }

    @Override
    public void onAdClosed() {
        dialog.setProgressVisible(false);
        View waterMark = dialog.ivWaterMark;
        if (waterMark != null) {
            waterMark.setVisibility(View.GONE);
        }
        dialog.initialized = true;
    }
}
