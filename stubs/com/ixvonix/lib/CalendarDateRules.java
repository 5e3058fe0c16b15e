// Stand-in for the calendar library's date check used by its month view's day click (called members only).
package com.ixvonix.lib;

import java.util.Calendar;

public final class CalendarDateRules {
    private CalendarDateRules() {
    }

    /**
     * Whether the day can't be picked: a day after today (the daily calendar has no picture for it
     * yet). Such a click is only reported to the listener.
     */
    public static boolean isGuideDate(DateParts date) {
        int[] parts = date.dateParts;
        if (parts == null || parts.length < 3) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        int todayKey = today.get(Calendar.YEAR) * 10000 + (today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH);
        return parts[0] * 10000 + parts[1] * 100 + parts[2] > todayKey;
    }
}
