// Stand-in for the calendar library's month pager com.paintColor.calendarview.weiget.CalendarView (called members only).
package com.paintColor.calendarview.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixvonix.lib.DateChooseListener;

/** One page per month between a first and a last month; the page shown is currentPosition. */
public class CalendarView extends ViewPager {
    public int currentPosition;
    public int pageCount;
    private DateChooseListener singleChooseListener;
    private int lastClickDay;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the months from startYear/startMonth to endYear/endMonth (months 1 to 12), opening at initYear/initMonth. */
    public void init(int startYear, int startMonth, int endYear, int endMonth, int initYear, int initMonth) {
        this.pageCount = Math.max(1, (endYear - startYear) * 12 + endMonth - startMonth + 1);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page here is an empty FrameLayout with no day cells, so no day can be
                // tapped and the single-choose listener is never called, unlike the library, whose
                // pages draw the month's days.
                View page = new FrameLayout(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        int initPosition = (initYear - startYear) * 12 + initMonth - startMonth;
        this.currentPosition = Math.max(0, Math.min(pageCount - 1, initPosition));
        setCurrentItem(this.currentPosition, false);
    }

    public DateChooseListener getSingleChooseListener() {
        return singleChooseListener;
    }

    public void setSingleChooseListener(DateChooseListener listener) {
        this.singleChooseListener = listener;
    }

    public void setLastClickDay(int day) {
        this.lastClickDay = day;
    }
}
