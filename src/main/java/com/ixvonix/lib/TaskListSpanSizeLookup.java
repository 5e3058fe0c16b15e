/*
 * Decides how many grid columns each list position takes: spanCount for a full-width row and 1
 * otherwise, depending on the activity's list style and item types.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

public final class TaskListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final TaskFinishedWithRecommendListActivity activity;
    public final int spanCount;

    public TaskListSpanSizeLookup(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, int i) {
        this.activity = taskFinishedWithRecommendListActivity;
        this.spanCount = i;
    }

    @Override
    public final int getSpanSize(int i) {
        // With listStyle 1, only position 0 spans the full row. In any other style, positions 0
        // and 1 and the adapter's last item do. For example, with 10 items, position 9 gets
        // spanCount.
        if (this.activity.listStyle == 1) {
            if (i == 0) {
                return this.spanCount;
            }
        } else if (!(i == 0 || i == 1)) {
            if (this.activity.paintingTaskAdapter != null && i == this.activity.paintingTaskAdapter.getItemCount() - 1) {
                return this.spanCount;
            }
        } else {
            return this.spanCount;
        }
        // In both styles, a position that the adapter reports as a special item type also takes
        // the full row; every remaining position gets one column.
        if (this.activity.paintingTaskAdapter != null && this.activity.paintingTaskAdapter.isSpecialItemType(i)) {
            return this.spanCount;
        }
        return 1;
    }
}
