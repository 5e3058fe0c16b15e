/*
 * Runnable that performs one of four actions on a PaintingTaskListFragment, chosen by the action
 * code. Code 0 launches a TaskListLaunchBlock coroutine in the fragment's lifecycle scope, 1
 * refreshes the visible items, and 2 asks the fragment's model to refresh its tasks. Any other
 * code rebinds the whole adapter and then refreshes the visible items.
 */
package com.ixvonix.lib;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ViewTaskRunnable implements Runnable {

    public final int action;
    public final PaintingTaskListFragment fragment;

    public ViewTaskRunnable(PaintingTaskListFragment paintingTaskListFragment, int action) {
        this.action = action;
        this.fragment = paintingTaskListFragment;
    }

    @Override
    public final void run() {
        int action = this.action;
        PaintingTaskListFragment paintingTaskListFragment = this.fragment;
        switch (action) {
            case 0: {
                List list = PaintingTaskListFragment.UNLOCK_KEYS;
                Intrinsics.t(paintingTaskListFragment, "this$0");
                // The lifecycle scope ties the coroutine to the fragment, so it is cancelled when
                // that lifecycle is destroyed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(paintingTaskListFragment), null, 0, new TaskListLaunchBlock(paintingTaskListFragment, null), 3);
                return;
            }
            case 1: {
                List list = PaintingTaskListFragment.UNLOCK_KEYS;
                Intrinsics.t(paintingTaskListFragment, "this$0");
                paintingTaskListFragment.refreshVisibleItems();
                return;
            }
            case 2: {
                List list = PaintingTaskListFragment.UNLOCK_KEYS;
                Intrinsics.t(paintingTaskListFragment, "this$0");
                TaskListViewModel2 taskListViewModel2 = paintingTaskListFragment.model;
                if (taskListViewModel2 != null) {
                    taskListViewModel2.refreshTasks();
                    return;
                } else {
                    // The model must be set before this runs. If it is not, Intrinsics.R0 is
                    // called with the field name and throw null raises a NullPointerException.
                    Intrinsics.R0("model");
                    throw null;
                }
            }
            default:
                Intrinsics.t(paintingTaskListFragment, "this$0");
                RecyclerView.Adapter adapter = paintingTaskListFragment.mPaintingTaskAdapter;
                if (adapter == null) {
                    Intrinsics.R0("mPaintingTaskAdapter");
                    throw null;
                }
                // The adapter is notified before refreshVisibleItems runs. A null adapter stops
                // the method above in the same way a null model does in case 2.
                adapter.notifyDataSetChanged();
                paintingTaskListFragment.refreshVisibleItems();
                return;
        }
    }
}
