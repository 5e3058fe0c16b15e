package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A month header of the daily list: the month's name above that month's day cells.
 */
public final class MonthHeaderViewHolder extends TaskBriefViewHolder {
    public final AppCompatTextView monthText;

    public MonthHeaderViewHolder(View itemView, PaintingTaskListener2 listener) {
        super(itemView, listener, 0);
        View found = itemView.findViewById(ResourceIds.tv_month);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.tv_month)");
        this.monthText = (AppCompatTextView) found;
    }
}
