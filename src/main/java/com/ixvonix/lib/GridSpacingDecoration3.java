/*
 * RecyclerView decoration that pads every grid item on the left, right and bottom. It adds top
 * padding only to the first row, and only when the adapter reports no header.
 */
package com.ixvonix.lib;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration3 extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int verticalSpacing;
    public final int horizontalSpacing;

    public GridSpacingDecoration3(int spanCount, int verticalSpacing, int horizontalSpacing) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        int position = parent.getChildAdapterPosition(view);

        RecyclerView.Adapter adapter = parent.getAdapter();
        // Header status is known only for a PaintingTaskAdapter2. Any other adapter, or none, is
        // treated as having no header.
        PaintingTaskAdapter2 taskAdapter = adapter instanceof PaintingTaskAdapter2 ? (PaintingTaskAdapter2) adapter : null;
        boolean isHeader = taskAdapter != null ? taskAdapter.getHasHeader() : false;

        int column = position % this.spanCount;
        // Both sides get the full spacing, so neighbouring columns end up twice as far apart as
        // the outer edges. For example, 8 px gives 16 px between columns and 8 px at each edge.
        outRect.right = horizontalSpacing;
        outRect.left = horizontalSpacing;

        // With spanCount 3 and no header, positions 0, 1 and 2 get top spacing; with a header, no
        // item does. A view with no adapter position (-1) also passes this test.
        if (!isHeader && position < this.spanCount) {
            outRect.top = this.verticalSpacing;
        }
        outRect.bottom = this.verticalSpacing;
    }
}
