package com.ixvonix.lib;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.paintColor.calendarview.weiget.CalendarView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The calendar sheet of the daily page: one page per month up to the current one; picking a day
 * scrolls the daily list to that day's picture (CalendarGuideClickListener). The arrows page back
 * and forward, never past the current month.
 */
public final class CalendarGuideHolder extends BottomSheetDialogFragment {
    /** Set by the daily page when it opens a calendar sheet, cleared when the sheet goes away. */
    public static boolean showing;
    /** Whether a calendar sheet was shown in this process. */
    public static boolean hasShown;
    /** True while a calendar sheet is on screen. */
    public static boolean active;
    public static final boolean INIT_FLAG = false;
    /** How many months before the current one the calendar reaches back. */
    public static final int MONTHS_BACK = 24;

    public FragmentSource callback;
    /** The day to open at, as yyyy-MM-dd; today when not set. */
    public String initialDate;
    public final Calendar today = Calendar.getInstance();
    /** The month shown, counted from 0 as Calendar.MONTH is, and its year. */
    public int currentMonth;
    public int currentYear;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(LayoutRes.dialog_bottom_calendar, group, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        hasShown = true;
        int endYear = today.get(Calendar.YEAR);
        int endMonth = today.get(Calendar.MONTH) + 1;
        Calendar start = (Calendar) today.clone();
        start.add(Calendar.MONTH, -MONTHS_BACK);
        int startYear = start.get(Calendar.YEAR);
        int startMonth = start.get(Calendar.MONTH) + 1;
        int initYear = endYear;
        int initMonth = endMonth;
        String date = this.initialDate;
        if (date != null && !StringUtils.isBlank(date)) {
            List parts = StringUtils.split(date, new String[]{"-"}, 0, 6);
            try {
                initYear = Integer.parseInt((String) parts.get(0));
                initMonth = Integer.parseInt((String) parts.get(1));
            } catch (RuntimeException e) {
                // A date that does not parse opens at the current month.
            }
        }
        CalendarView calendarView = (CalendarView) view.findViewById(ResourceIds.calendar);
        TextView title = (TextView) view.findViewById(ResourceIds.tv_title);
        calendarView.setSingleChooseListener(new CalendarGuideClickListener(this));
        calendarView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                calendarView.currentPosition = position;
                showMonth(startYear, startMonth, position, title);
            }
        });
        calendarView.init(startYear, startMonth, endYear, endMonth, initYear, initMonth);
        showMonth(startYear, startMonth, calendarView.currentPosition, title);

        View last = view.findViewById(com.norsalix.art.R.id.iv_last_month);
        if (last != null) {
            last.setOnClickListener(new DialogClickListener2(calendarView, 19));
        }
        View next = view.findViewById(com.norsalix.art.R.id.iv_next_month);
        if (next != null) {
            next.setOnClickListener(new ClickDispatchListener(11, this, calendarView));
        }
        View close = view.findViewById(ResourceIds.iv_close);
        if (close != null) {
            close.setOnClickListener(new DialogClickListener2(this, 20));
        }
    }

    /** Records the month of the page at position (pages start at startYear/startMonth) and titles it. */
    public final void showMonth(int startYear, int startMonth, int position, TextView title) {
        int monthIndex = startMonth - 1 + position;
        this.currentYear = startYear + monthIndex / 12;
        this.currentMonth = monthIndex % 12;
        if (title != null) {
            title.setText(String.format(Locale.US, "%d-%02d", currentYear, currentMonth + 1));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        active = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        active = false;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        showing = false;
    }
}
