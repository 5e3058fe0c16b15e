/*
 * Makes position 0 span the whole row (spanCount) when viewType is 4; every other position, and
 * every position for other view types, takes one span.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int viewType;
    public final int spanCount;

    public HeaderSpanSizeLookup(int viewType, int spanCount) {
        this.viewType = viewType;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int i) {
        return (viewType == 4 && i == 0) ? spanCount : 1;
    }
}
