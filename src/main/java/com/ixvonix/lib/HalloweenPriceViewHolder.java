/*
 * Row holder for the Halloween unlock price entry in a list. When it is constructed, it finds the
 * price text view, logs an analytics event, and makes the whole row clickable.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class HalloweenPriceViewHolder extends RecyclerView.ViewHolder {

    /**
     * View type constant for this kind of row.
     */
    public static final int ITEM_TYPE = 0;

    public final AppCompatTextView priceView;

    public HalloweenPriceViewHolder(View view, Context context, PaintingTaskListener2 listener) {
        super(view);
        Intrinsics.requireParam(context, "context");
        View viewFindViewById = view.findViewById(ResourceIds.tv_unlock_halloween_price);
        Intrinsics.requireValue(viewFindViewById, "itemView.findViewById(R.…v_unlock_halloween_price)");
        this.priceView = (AppCompatTextView) viewFindViewById;
        String str = AnalyticsTag.tag;
        // Logged every time a holder is created, not every time one is bound.
        AnalyticsLogger.logEvent("HalloweenList_IAPButton_onCreate");
        // A click anywhere on the row goes to the listener through ExploreClickListener, built
        // with action code 2.
        view.setOnClickListener(new ExploreClickListener(listener, 2));
    }
}
