package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Spans of the task detail dialog's recommend grid: the adapter's special rows (header, footer,
 * banners) fill a whole row, every task card takes one column.
 */
public final class RecommendSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final TaskDetailDialog dialog;
    public final int columns;

    public RecommendSpanSizeLookup(TaskDetailDialog dialog, int columns) {
        this.dialog = dialog;
        this.columns = columns;
    }

    @Override
    public int getSpanSize(int position) {
        PaintingTaskAdapter adapter = this.dialog.recommendAdapter;
        return adapter != null && adapter.isSpecialItemType(position) ? this.columns : 1;
    }
}
