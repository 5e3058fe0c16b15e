/*
 * Computes per-item offsets for a RecyclerView grid. Position 0 gets no offsets at all. An item of
 * view type 2 is sided by counting the type-2 items from position 0 through its own position: an
 * odd count gets the extra inset on the left only, and an even count gets it on the right only.
 * Every other item, or any item when no adapter is set, gets the extra inset on both sides.
 * Vertical spacing goes above the first spanCount positions and below every item.
 */
package com.ixvonix.lib;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class GridSpacingItemDecoration extends PositionItemDecoration {
    public final int horizontalSpacing;
    public final int spanCount;
    public final int verticalSpacing;

    /**
     * Defaults to two columns and no vertical spacing.
     */
    public GridSpacingItemDecoration(int horizontalSpacing) {
        this.spanCount = 2;
        this.verticalSpacing = 0;
        this.horizontalSpacing = horizontalSpacing;
    }

    /** For a grid of spanCount columns, with vertical spacing above the first row and below each. */
    public GridSpacingItemDecoration(int spanCount, int verticalSpacing, int horizontalSpacing) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public final void setItemOffsets(int position, Rect outRect, RecyclerView parent) {
        KeyValuePair keyValuePair;
        boolean isOdd;
        NullChecks.checkNotNullParameter(outRect, "outRect");
        NullChecks.checkNotNullParameter(parent, "parent");
        // Position 0 is left flush on all four sides, so neither the inset nor the vertical
        // spacing ever applies to it.
        if (position == 0) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null && adapter.getItemViewType(position) == 2) {
            // Records the view types of positions 0 through position; -1 is recorded when the
            // adapter is missing.
            ArrayList arrayList = new ArrayList();
            if (position >= 0) {
                int index = 0;
                while (true) {
                    RecyclerView.Adapter adapter2 = parent.getAdapter();
                    arrayList.add(Integer.valueOf(adapter2 != null ? adapter2.getItemViewType(index) : -1));
                    if (index == position) {
                        break;
                    } else {
                        index++;
                    }
                }
            }
            if (arrayList.isEmpty()) {
                isOdd = false;
            } else {
                Iterator it = arrayList.iterator();
                int count = 0;
                while (it.hasNext()) {
                    if (((Number) it.next()).intValue() == 2) {
                        count++;
                        if (count < 0) {
                            CoroutineLauncher.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Example: types [0, 2, 0, 2] at position 3 give a count of 2, which is even, so
                // the extra inset goes on the right only.
                isOdd = count % 2 != 0;
            }
            keyValuePair = new KeyValuePair(Boolean.valueOf(isOdd), Boolean.valueOf(!isOdd));
        } else {
            Boolean bool = Boolean.TRUE;
            keyValuePair = new KeyValuePair(bool, bool);
        }
        ArrayList arrayList2 = new ArrayList();
        if (position >= 0) {
            int index = 0;
            while (true) {
                RecyclerView.Adapter adapter3 = parent.getAdapter();
                arrayList2.add(Integer.valueOf(adapter3 != null ? adapter3.getItemViewType(index) : -1));
                if (index == position) {
                    break;
                } else {
                    index++;
                }
            }
        }
        if (((Boolean) keyValuePair.first).booleanValue()) {
            // The extra inset is 7dp converted to pixels and rounded, added on top of the base
            // horizontal spacing.
            outRect.left = ResultUtils.roundToInt(DeviceUtils.dpToPx(7.0F)) + this.horizontalSpacing;
        } else {
            outRect.left = this.horizontalSpacing;
        }
        if (((Boolean) keyValuePair.second).booleanValue()) {
            outRect.right = ResultUtils.roundToInt(DeviceUtils.dpToPx(7.0F)) + this.horizontalSpacing;
        } else {
            outRect.right = this.horizontalSpacing;
        }
        // Only positions below spanCount get top spacing, and top is not assigned otherwise.
        // Because position 0 has already returned, with spanCount 2 only position 1 gets it.
        if (position < this.spanCount) {
            outRect.top = this.verticalSpacing;
        }
        outRect.bottom = this.verticalSpacing;
    }
}
