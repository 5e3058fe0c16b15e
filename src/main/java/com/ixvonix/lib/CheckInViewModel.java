package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.bluelinelabs.logansquare.LoganSquare;
import com.norsalix.art.model.CheckInRewardInfo;

import java.io.IOException;
import java.util.Calendar;

/**
 * The running (fourteen-day) check-in: which day is next and whether today's check-in is still
 * open. The state is kept as JSON under "prefRunningCheckInData"; days are taken from the app's
 * clock (AnalyticsLogger.currentTimeMillis).
 */
public final class CheckInViewModel extends AndroidViewModel {
    public final Context context;
    private CheckInRewardInfo checkInRewardInfo;

    public CheckInViewModel(Application application) {
        super(application);
        this.context = application;
    }

    /** Read from the preferences on first use; no stored data gives a fresh state. */
    public CheckInRewardInfo getCheckInRewardInfo() {
        if (checkInRewardInfo == null) {
            String json = AnalyticsUtils.getPrefString(context, "prefRunningCheckInData");
            CheckInRewardInfo info = null;
            if (json != null && !json.isEmpty()) {
                try {
                    info = LoganSquare.parse(json, CheckInRewardInfo.class);
                } catch (IOException e) {
                    ErrorReporter.logException(e);
                }
            }
            checkInRewardInfo = info != null ? info : new CheckInRewardInfo();
        }
        return checkInRewardInfo;
    }

    /** The zero-based day of the cycle that the next check-in claims. */
    public int getCheckInDay() {
        return getCheckInRewardInfo().getRewardDay();
    }

    /** Open while no check-in was recorded since the start of today. */
    public boolean isCheckInAvailable() {
        return getCheckInRewardInfo().getLastCheckInTimestamp() < getStartOfTodayMillis();
    }

    public void save() {
        try {
            AnalyticsLogger.putString(context, "prefRunningCheckInData", LoganSquare.serialize(getCheckInRewardInfo()));
        } catch (IOException e) {
            ErrorReporter.logException(e);
        }
    }

    /** Midnight of the app clock's current day. */
    public static long getStartOfTodayMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(AnalyticsLogger.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
