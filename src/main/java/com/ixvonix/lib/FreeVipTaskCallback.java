package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * The button of free VIP task row taskIndex (0 to 2 for tasks 2 to 4): it sends the user to the
 * picture list to paint.
 */
public final class FreeVipTaskCallback implements View.OnClickListener {
    public final FreeVipFragment owner;
    public final FragmentActivity activity;
    public final int taskIndex;

    public FreeVipTaskCallback(FreeVipFragment owner, FragmentActivity activity, int taskIndex) {
        this.owner = owner;
        this.activity = activity;
        this.taskIndex = taskIndex;
    }

    @Override
    public void onClick(View view) {
        FreeVipFragment.startPaintingTaskList(activity);
    }
}
