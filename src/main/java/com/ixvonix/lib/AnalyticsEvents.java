package com.ixvonix.lib;

/** Event calls without parameters, and names read before logging. */
public final class AnalyticsEvents {
    public static final String TAG = "tag";
    public static final String tag = "tag";

    private AnalyticsEvents() {
    }

    public static void log(String eventName) {
        AnalyticsLogger.logEvent(eventName);
    }

    public static void logEvent(String eventName) {
        AnalyticsLogger.logEvent(eventName);
    }
}
