package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Reports that the user came back on the day after installing. The start-up calls record while
 * the hours since install lie between 24 and 48; the event is sent once per install.
 */
public final class RetentionTracker {
    private static final String PREF_REPORTED = "prefRetentionReported";

    private RetentionTracker() {
    }

    /** Sends the "retention" event with the hour mark the caller gives, unless it was sent already. */
    public static void record(int hours) {
        if (AnalyticsLogger.getBoolean(PREF_REPORTED, false)) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt("hours", hours);
        AnalyticsLogger.logEvent(params, "retention");
        AnalyticsLogger.putBoolean(PREF_REPORTED, true);
    }
}
