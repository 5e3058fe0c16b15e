/*
 * Runs one of three actions on a ThemeDetailActivity, chosen by actionId. Ids 0 and 1 smoothly
 * scroll the task list back to its top, ids 2 and 3 call updateVisibleItems, and any other id
 * hides the collect view and cancels its Lottie animation. Each branch first passes the activity
 * to e62.t under the label this$0.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.view.ItemClickCollectView;

public final class ThemeDetailRunnable implements Runnable {
    public final int actionId;
    public final ThemeDetailActivity activity;
    /**
     * actionId is fixed at construction, so an instance performs the same action every time it
     * runs.
     */
    public ThemeDetailRunnable(ThemeDetailActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (actionId) {
            case 0: {
                ThemeDetailActivity themeDetailActivity = activity;
                e62.t(themeDetailActivity, "this$0");
                RecyclerView recyclerView = themeDetailActivity.rvTaskList;
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(0);
                    return;
                }
                // A null rvTaskList means no scroll: the run ends in the e62.R0 call or, if that
                // call returns, in a NullPointerException from throw null.
                e62.R0("rvTaskList");
                throw null;
            }
            case 1: {
                ThemeDetailActivity themeDetailActivity = activity;
                e62.t(themeDetailActivity, "this$0");
                RecyclerView recyclerView = themeDetailActivity.rvTaskList;
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(0);
                    return;
                }
                e62.R0("rvTaskList");
                throw null;
            }
            case 2: {
                ThemeDetailActivity themeDetailActivity = activity;
                e62.t(themeDetailActivity, "this$0");
                ThemeDetailActivity.updateVisibleItems(themeDetailActivity);
                return;
            }
            case 3: {
                ThemeDetailActivity themeDetailActivity = activity;
                e62.t(themeDetailActivity, "this$0");
                ThemeDetailActivity.updateVisibleItems(themeDetailActivity);
                return;
            }
            // Every id outside 0 to 3 lands here, not only 4.
            default: {
                ThemeDetailActivity themeDetailActivity = activity;
                e62.t(themeDetailActivity, "this$0");
                ItemClickCollectView itemClickCollectView = themeDetailActivity.collectView;
                if (itemClickCollectView == null) {
                    e62.R0("collectAnimation");
                    throw null;
                } else {
                    // 8 is View.GONE, so the view also leaves the layout. The same field, typed as
                    // a LottieAnimationView, then has its animation cancelled.
                    itemClickCollectView.setVisibility(8);
                    LottieAnimationView lottieAnimationView = themeDetailActivity.collectView;
                    if (lottieAnimationView != null) {
                        lottieAnimationView.cancelAnimation();
                        return;
                    } else {
                        e62.R0("collectAnimation");
                        throw null;
                    }
                }
            }
        }
    }
}
