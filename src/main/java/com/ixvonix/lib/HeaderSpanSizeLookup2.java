/*
 * Span sizes for a grid in DailyBadgeFragment, read from the fragment's current adapter on every
 * call.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Gives items of view type 0 a wider span than the other items.
 */
public final class HeaderSpanSizeLookup2 extends GridLayoutManager.SpanSizeLookup {

    public HeaderSpanSizeLookup2(DailyBadgeFragment host) {
        super();
        this.host = host;
    }

    public final DailyBadgeFragment host;

    @Override
    public int getSpanSize(int position) {
        int itemViewType;
        HalloweenDailyBadgeAdapter adapterVal = host.adapter;
        if (adapterVal != null) {
            itemViewType = adapterVal.getItemViewType(position);
        }
        else {
            // With no adapter yet, -1 gives every position a span of 1.
            itemViewType = -1;
        }

        if (itemViewType == 0) {
            // Type-0 items span 4 when this context check returns true and 2 otherwise; for
            // example, a type-0 item with the check false spans 2.
            if (com.moloco.sdk.internal.publisher.i0.L(this.host.getContext())) {
                return 4;
            }
            return 2;
        } else {
            return 1;
        }
    }
}
