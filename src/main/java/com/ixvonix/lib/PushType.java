package com.ixvonix.lib;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * A kind of local push: it is shown at a fixed time of day (hour and minute) once its remote
 * switch is on and enough days have passed since the last app launch.
 */
public abstract class PushType {

    public abstract String getTypeName();

    /** Hour of the day (0-23) at which LocalPushWorker shows this push. */
    public abstract int getHour();

    /** Days that must have passed since the last launch; 0 for pushes shown to every user. */
    public abstract int getDays();

    /** The remote config switch of this push. */
    public abstract boolean isEnabled();

    public int getMinute() {
        return 0;
    }

    public boolean isEligible(long lastLaunchTimestamp) {
        return isEnabled() && System.currentTimeMillis() - lastLaunchTimestamp >= TimeUnit.DAYS.toMillis(getDays());
    }

    /**
     * The next time (epoch millis, not before now) at which this push may be shown, or
     * Long.MAX_VALUE when its switch is off.
     */
    public long computeTrigger(long lastLaunchTimestamp) {
        if (!isEnabled()) {
            return Long.MAX_VALUE;
        }
        long earliest = Math.max(System.currentTimeMillis(), lastLaunchTimestamp + TimeUnit.DAYS.toMillis(getDays()));
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, getHour());
        calendar.set(Calendar.MINUTE, getMinute());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        while (calendar.getTimeInMillis() < earliest) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }

    /** Same as {@link #computeTrigger}, with null when the switch is off. */
    public Long nextPushTime(long lastLaunchTimestamp) {
        long trigger = computeTrigger(lastLaunchTimestamp);
        return trigger == Long.MAX_VALUE ? null : trigger;
    }

    /** Reads an "on"/"off" remote switch; an empty value falls back to the default. */
    protected static boolean isSwitchOn(String key, String defaultValue) {
        String value = RemoteConfigManager.getInstance().getString(key, defaultValue);
        return "on".equalsIgnoreCase(value == null || value.isEmpty() ? defaultValue : value);
    }
}
