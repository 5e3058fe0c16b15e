/*
 * A runnable posted on behalf of the task-finished activity, with the index choosing the work.
 * Index 1 updates the play button, index 2 hides the collect animation and cancels it, and any
 * other index refreshes the activity's content.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.view.ItemClickCollectView;

public final class TaskFinishedRunnable implements Runnable {
    public final int index;
    public final TaskFinishedWithRecommendListActivity activity;

    public TaskFinishedRunnable(TaskFinishedWithRecommendListActivity finishedWithRecommendListActivity, int index) {
        this.index = index;
        this.activity = finishedWithRecommendListActivity;
    }

    @Override
    public final void run() {
        int index = this.index;
        final TaskFinishedWithRecommendListActivity activity = this.activity;
        switch (index) {
            case 1: {
                // On low-end devices the play button is hidden with 8 (GONE); otherwise it is made
                // visible with 0 (VISIBLE).
                if (PaintingApplication.isLowDevice) {
                    View view = activity.playButton;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                } else {
                    View view = activity.playButton;
                    if (view != null) {
                        view.setVisibility(0);
                    }
                    // While playing, the button shows ic_suspend; otherwise it shows ic_replay.
                    if (activity.isPlaying) {
                        final AppCompatImageView appCompatImageView2 = activity.playButton;
                        if (appCompatImageView2 != null) {
                            appCompatImageView2.setImageResource(DrawableIds3.ic_suspend);
                        }
                    } else {
                        final AppCompatImageView appCompatImageView = activity.playButton;
                        if (appCompatImageView != null) {
                            appCompatImageView.setImageResource(DrawableIds3.ic_replay);
                        }
                    }
                }
                return;
            }
            case 2: {
                ItemClickCollectView collectView = activity.collectAnimation;
                // If collectAnimation was never assigned, an uninitialized-property error naming
                // it is raised here.
                if (collectView == null) {
                    NullChecks.throwUninitializedProperty("collectAnimation");
                    throw null;
                }
                collectView.setVisibility(8);
                // This is the same field read again through its Lottie type, so the view is hidden
                // first and its animation cancelled second.
                LottieAnimationView animationView = activity.collectAnimation;
                if (animationView == null) {
                    NullChecks.throwUninitializedProperty("collectAnimation");
                    throw null;
                }
                animationView.cancelAnimation();
                return;
            }
            default: {
                // Any index other than 1 or 2 lands here, including 0.
                activity.refreshContent();
                return;
            }
        }
    }
}
