package com.ixvonix.lib;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bluelinelabs.logansquare.LoganSquare;
import com.norsalix.art.activity.fragment.FreeVipDataInfo;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * State of the free VIP screen: whether the weekend offer is open now (weekendState), and the
 * stored free VIP data ("prefFreeVip").
 */
public final class PaintingViewModel extends ViewModel {
    public final MutableLiveData<Boolean> weekendState = new MutableLiveData<>();

    /**
     * The stored free VIP data, or empty data when none is stored or it cannot be read. Pictures
     * painted on an earlier day do not count for today.
     */
    public static FreeVipDataInfo loadFreeVipInfo(Context context) {
        String stored = AnalyticsUtils.getPrefString(context, "prefFreeVip");
        FreeVipDataInfo info = null;
        if (stored != null && !stored.isEmpty()) {
            try {
                info = LoganSquare.parse(stored, FreeVipDataInfo.class);
            } catch (IOException e) {
                info = null;
            }
        }
        if (info == null) {
            info = new FreeVipDataInfo();
        }
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(AnalyticsUtils.now()));
        if (!today.equals(info.taskCurrentDate)) {
            info.taskCurrentDate = today;
            info.todayPaintedNumber = 0;
        }
        return info;
    }

    /** Whether the time falls on a Saturday or Sunday, in the device's time zone. */
    public static boolean isInWeekendPeriod(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SATURDAY || day == Calendar.SUNDAY;
    }
}
