/*
 * Row holder for a calendar date item. It binds the date label and month text views from the item
 * view and keeps the caller's record set by reference, so later changes to that set show through
 * here.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CalendarDateViewHolder extends TaskBriefViewHolder {

    public final AppCompatTextView tvDateLabel;
    public final AppCompatTextView tvMonth;
    public final Set records;

    public CalendarDateViewHolder(View itemView,
                                  PaintingTaskListener2 listener,
                                  LinkedHashSet records) {
        super(itemView, listener, 0);
        Intrinsics.checkNotNullParameter(records, "record");

        this.records = records;

        // Each lookup is passed to checkNotNullExpressionValue before its cast, so a layout
        // lacking the id is caught at construction.
        View dateLabel = itemView.findViewById(ResourceIds.tv_date_label);
        Intrinsics.checkNotNullExpressionValue(dateLabel, "itemView.findViewById(ResourceIds.tv_date_label)");
        this.tvDateLabel = (AppCompatTextView) dateLabel;
        View month = itemView.findViewById(ResourceIds.tv_month);
        Intrinsics.checkNotNullExpressionValue(month, "itemView.findViewById(ResourceIds.tv_month)");
        this.tvMonth = (AppCompatTextView) month;
    }

    /**
     * Left empty, so progress updates sent to this row have no effect.
     */
    @Override
    public final void setProgress(int progress) {
    }

}
