package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid span sizes for the daily page: today's card (type 1) and the month headers (type 3) take the
 * whole row, day cells one column. The row has 4 columns when the check the page uses for its grid
 * passes, else 2.
 */
public final class DailySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final DailyPageFragment page;

    public DailySpanSizeLookup(DailyPageFragment page) {
        this.page = page;
    }

    @Override
    public final int getSpanSize(int position) {
        DailyDetailAdapter adapter = this.page.paintingTaskAdapter;
        if (adapter == null) {
            Intrinsics.R0("paintingTaskAdapter");
            throw null;
        }
        int viewType = adapter.getItemViewType(position);
        if (viewType == 1 || viewType == 3) {
            return com.moloco.sdk.internal.publisher.i0.L(this.page.getContext()) ? 4 : 2;
        }
        return 1;
    }
}
