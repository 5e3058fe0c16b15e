/*
 * When a card animation on the discover screen finishes, records which position needs refreshing
 * and opens a LuckyFlopDialog for the task on the fragment's child fragment manager. Half a second
 * later it posts a TaskRunner on the animated view. Start and repeat events are ignored.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentManager;

import com.norsalix.art.model.PaintingTaskBrief;

public final class RewardAnimationListener implements Animation.AnimationListener {

    public final DiscoverFragment fragment;
    public final int position;

    public final PaintingTaskBrief task;
    public final View view;

    public RewardAnimationListener(DiscoverFragment discoverFragment, int i, PaintingTaskBrief paintingTaskBrief, View view) {
        this.fragment = discoverFragment;
        this.position = i;
        this.task = paintingTaskBrief;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        DiscoverFragment fragment = this.fragment;
        fragment.pendingRefreshIndex = this.position;
        // XOR with true negates the flag: a rare task gets isRewardTask false, and any other task
        // gets true.
        boolean hasReward = true ^ this.task.isRare();
        LuckyFlopDialog luckyFlopDialog = new LuckyFlopDialog();
        Bundle hostArgs = new Bundle();
        hostArgs.putSerializable("taskInfo", this.task);
        hostArgs.putBoolean("isRewardTask", hasReward);
        luckyFlopDialog.setArguments(hostArgs);
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        luckyFlopDialog.show(childFragmentManager, "");
        // The 500 ms delay is queued on the animated view itself, not on the dialog.
        this.view.postDelayed(new TaskRunner(this.view, this.fragment, 10), 500);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
