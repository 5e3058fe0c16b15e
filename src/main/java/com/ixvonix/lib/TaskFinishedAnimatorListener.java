/*
 * Animator listener that cleans up views on a TaskFinishedWithRecommendListActivity once an
 * animation ends or is cancelled. The type picks the work: 0 hides the fade view, 1 hides the
 * overlay view, and any other value marks the activity's animation as ended and makes the header
 * and footer fully opaque. Only the end callback of that last branch also pushes the activity's
 * stored recommend list. The listener reads and writes the activity's fields directly, so it
 * shares their state with the activity.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.view.View;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

public final class TaskFinishedAnimatorListener implements Animator.AnimatorListener {
    /**
     * Chooses the branch in both callbacks: 0 means the fade view, 1 the overlay view, and every
     * other value the header and footer reveal.
     */
    public final int type;
    public final TaskFinishedWithRecommendListActivity activity;

    public TaskFinishedAnimatorListener(TaskFinishedWithRecommendListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Fixes type to 1, so this listener only hides the overlay view.
     */
    public TaskFinishedAnimatorListener(TaskFinishedWithRecommendListActivity activity) {
        this.type = 1;
        this.activity = activity;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        // For types 0 and 1, cancel does the same as end, so a cancelled fade still leaves its
        // view GONE (8). A null view is skipped.
        switch (this.type) {
            case 0:
                View view = this.activity.fadeView;
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
            case 1:
                View view2 = this.activity.overlayView;
                if (view2 != null) {
                    view2.setVisibility(8);
                    return;
                }
                return;
            default:
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
                // On cancel, the flag is set and alpha restored without pushing the list. Android
                // also calls onAnimationEnd after a cancel, and that callback pushes the list.
                taskFinishedWithRecommendListActivity.animationEnded = true;
                View view3 = taskFinishedWithRecommendListActivity.headerView;
                if (view3 != null) {
                    view3.setAlpha(1.0f);
                }
                View view4 = taskFinishedWithRecommendListActivity.footerView;
                if (view4 != null) {
                    view4.setAlpha(1.0f);
                    return;
                }
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        switch (this.type) {
            case 0:
                View view = this.activity.fadeView;
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
            case 1:
                View view2 = this.activity.overlayView;
                if (view2 != null) {
                    view2.setVisibility(8);
                    return;
                }
                return;
            default:
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
                // The flag is set before the list is pushed, so any check of animationEnded made
                // during updateRecommendList already sees true.
                taskFinishedWithRecommendListActivity.animationEnded = true;
                taskFinishedWithRecommendListActivity.updateRecommendList(taskFinishedWithRecommendListActivity.recommendList);
                View view3 = taskFinishedWithRecommendListActivity.headerView;
                if (view3 != null) {
                    // Alpha 1.0 shows the header fully. It is set after the list update, and a
                    // null view is skipped.
                    view3.setAlpha(1.0f);
                }
                View view4 = taskFinishedWithRecommendListActivity.footerView;
                if (view4 != null) {
                    view4.setAlpha(1.0f);
                    return;
                }
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
        // Nothing to do on repeat.
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        // Nothing to do on start.
    }
}
