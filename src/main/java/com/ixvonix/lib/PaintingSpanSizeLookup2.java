/*
 * Tells the daily page grid how many columns each item spans by asking the fragment's painting
 * task adapter for that item's view type. The fragment's adapter must be set before the grid lays
 * out, or the lookup throws.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

public final class PaintingSpanSizeLookup2 extends GridLayoutManager.SpanSizeLookup {
    public final DailyPageFragment host;

    public PaintingSpanSizeLookup2(DailyPageFragment dailyPageFragment) {
        this.host = dailyPageFragment;
    }

    @Override
    public int getSpanSize(int n) {
        DailyDetailAdapter dailyDetailAdapter = this.host.paintingTaskAdapter;
        if (dailyDetailAdapter != null) {
            Integer viewType = dailyDetailAdapter.getItemViewType(n);
            int n2;
            // View types 1 and 3 take several columns, every other item takes one
            if (ArrayUtils.contains(new Integer[]{1, 3}, viewType)) {
                // Wide items span 4 columns when the helper returns true for the fragment's
                // context and 2 otherwise; for example, type 3 with a false result gets 2.
                n2 = com.moloco.sdk.internal.publisher.i0.L(this.host.getContext()) ? 4 : 2;
            } else n2 = 1;
            return n2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
        throw null;
    }
}
