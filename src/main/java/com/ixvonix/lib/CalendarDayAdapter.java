// Stand-in for the calendar library's month view (the grid of day views of one month; called members only).
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** The day views of one month of a CalendarView; a picked day view is marked selected. */
public class CalendarDayAdapter extends ViewGroup {
    public static final int INIT_VALUE = 0;

    /** How days are picked: chooseMode 1 picks several days; adjacent-month days may be picked. */
    public static final class Config {
        public int chooseMode;
        public boolean selectAdjacentMonthDays;
    }

    public final Config config = new Config();
    public View lastClickedView;

    public CalendarDayAdapter(Context context) {
        super(context);
    }

    /** State 1 marks the day view picked, 0 unmarks it. */
    public void updateDayView(DateParts date, View dayView, int state, boolean animate) {
        dayView.setSelected(state == 1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
