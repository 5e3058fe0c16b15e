/*
 * A PeriodicTextView that shows the time left in the current day as HH:MM:SS, computed from the
 * current calendar time in getTextToShow. Each dispatched touch event is first handed to
 * DetectTouchUtils.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.PeriodicTextView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ModuleDailyCountDownTextView extends PeriodicTextView {
    public ModuleDailyCountDownTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    @NotNull
    public String getTextToShow() {
        // Fields 13, 12 and 11 are Calendar.SECOND, MINUTE and HOUR_OF_DAY. Each is subtracted
        // from its maximum, so 14:05:30 gives 09:54:29, the time left until 23:59:59.
        Calendar cal = Calendar.getInstance();
        int second = 59 - cal.get(13);
        int minute = 59 - cal.get(12);
        int hour = 23 - cal.get(11);
        // Values below 10 get a leading zero, so each part always has two digits.
        String secondText = second < 10 ? "0" + second : String.valueOf(second);
        String minuteText = minute < 10 ? "0" + minute : String.valueOf(minute);
        String hourText = hour < 10 ? "0" + hour : String.valueOf(hour);
        return "" + hourText + ":" + minuteText + ":" + secondText;
    }

    @Override
    public long getIntervalInSec() {
        return 1000L;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // The event goes to DetectTouchUtils first; the value returned is still the normal
        // dispatch result.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
