package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The ad that unlocks a constellation picture (kind 7): once an ad of the dialog's space has
 * loaded it is shown; a rewarded ad stores the unlock and, when closed, opens the picture. A failed
 * ad does not block the picture: the loading view goes and the picture opens.
 */
public final class AdAction extends AdCallback {
    public final int kind;
    public final ConstellationsDialog dialog;
    public final FragmentActivity activity;
    public final PaintingTaskBrief task;
    private boolean shown;
    private boolean rewarded;

    public AdAction(int kind, ConstellationsDialog dialog, FragmentActivity activity, PaintingTaskBrief task) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
        this.task = task;
    }

    private void hideLoading() {
        View loading = dialog.loadingView;
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded(Object ad) {
        if (shown) {
            return;
        }
        shown = true;
        hideLoading();
        dialog.adManager.show(activity, this);
    }

    @Override
    public void onRewarded(int amount, String type) {
        rewarded = true;
    }

    @Override
    public void onAdClosed() {
        if (!rewarded) {
            return;
        }
        String taskId = task.getId();
        TaskRunner.submit(() -> EventViewModel.insertUnlockTask(taskId, "ad"));
        if (dialog.isAdded()) {
            dialog.startTaskActivity(task);
        }
    }

    @Override
    public void onAdFailed(String error) {
        hideLoading();
        if (dialog.isAdded()) {
            dialog.startTaskActivity(task);
        }
    }
}
