package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The confirm tap of the daily badge screen's diamond dialog: the price is paid from the diamond
 * balance and the task opens; a balance that no longer covers it shows the insufficient toast.
 */
public final class DiamondUnlockCallback implements VoidCallback {
    public final DailyBadgeFragment fragment;
    public final int diamondCount;
    public final PaintingTaskBrief task;
    public final FragmentActivity activity;

    public DiamondUnlockCallback(DailyBadgeFragment fragment, int diamondCount, PaintingTaskBrief task, FragmentActivity activity) {
        this.fragment = fragment;
        this.diamondCount = diamondCount;
        this.task = task;
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        DiamondViewModel diamonds = fragment.diamondViewModel;
        if (diamonds != null && diamonds.consume(diamondCount)) {
            fragment.startTaskActivity(task);
        } else {
            ToastUtils.makeText(activity, StringResources.diamond_insufficient, 1).show();
        }
    }
}
