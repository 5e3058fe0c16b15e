/*
 * Gives each RecyclerView item its offsets: position 0 gets none on any side, and every later item
 * gets spacing on left and right and bottomSpacing below, with top set to 0 while its position is
 * below spanCount.
 */
package com.ixvonix.lib;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    /** Bottom offset of every item but the first; zero unless given. */
    public final int bottomSpacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this(spanCount, spacing, 0);
    }

    public GridSpacingDecoration(int spanCount, int spacing, int bottomSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        Intrinsics.t(outRect, "outRect");
        Intrinsics.t(parent, "parent");
        // With spanCount 3, position 0 is all zero, positions 1 and 2 get top 0 plus side and
        // bottom offsets, and position 3 onward get only the side and bottom offsets set here.
        if (position == 0) {
            outRect.top = outRect.bottom = outRect.left = outRect.right = 0;
        } else {
            if (position % 2 == 0) {
                outRect.left = spacing;
                outRect.right = spacing;
            } else {
                outRect.left = spacing;
                outRect.right = spacing;
            }
            // Items in the first row get no top offset.
            if (position < spanCount) {
                outRect.top = 0;
            }
            outRect.bottom = bottomSpacing;
        }
    }
}
