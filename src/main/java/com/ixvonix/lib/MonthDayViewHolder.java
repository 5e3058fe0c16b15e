/*
 * View holder that looks up its month and day text views once, at construction, from the item
 * view.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

public final class MonthDayViewHolder extends BannerViewHolder2 {

    public final TextView dayView;

    public final TextView monthView;

    public MonthDayViewHolder(View itemView) {
        super(itemView);
        this.monthView = (TextView) itemView.findViewById(ResourceIds.tv_month);
        this.dayView = (TextView) itemView.findViewById(ResourceIds.tv_day);
    }
}
