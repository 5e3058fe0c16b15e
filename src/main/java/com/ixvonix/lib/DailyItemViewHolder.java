package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A day cell of the daily list: the task preview with the day of the month on it and a mark view
 * that the adapter hides.
 */
public final class DailyItemViewHolder extends TaskBriefViewHolder {
    public final AppCompatTextView dayText;
    public final View markView;

    public DailyItemViewHolder(View itemView, PaintingTaskListener2 listener) {
        super(itemView, listener, 0);
        View day = itemView.findViewById(ResourceIds.tv_day);
        Intrinsics.checkNotNullExpressionValue(day, "itemView.findViewById(R.id.tv_day)");
        this.dayText = (AppCompatTextView) day;
        View mark = itemView.findViewById(com.norsalix.art.R.id.iv_mark);
        Intrinsics.checkNotNullExpressionValue(mark, "itemView.findViewById(R.id.iv_mark)");
        this.markView = mark;
    }
}
