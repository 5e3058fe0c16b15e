/*
 * Tells a GridLayoutManager how many columns each position fills, based on the fragment adapter's
 * view type for that position.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

public final class PaintingSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final TaskListFragment adapterHolder;
    public final int spanCount;

    public PaintingSpanSizeLookup(final TaskListFragment adapterHolder, final int spanCount) {
        this.adapterHolder = adapterHolder;
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(final int n) {
        // The fragment's adapter must be set before the grid lays out items; a null adapter throws
        // an uninitialized-property exception here.
        final PaintingTaskAdapter adapter = this.adapterHolder.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
            throw null;
        }
        // Example with spanCount 3: a type 15 or 19 item fills all three columns, while every
        // other type fills one.
        final int itemViewType = adapter.getItemViewType(n);
        // view types 15 and 19 span the whole row
        if (itemViewType == 15 || itemViewType == 19) {
            return this.spanCount;
        }
        return 1;
    }
}
