/*
 * Static pass-throughs with no state: each method hands its arguments unchanged to
 * AnalyticsLogger.logEvent, so every name here logs in the same way.
 */
package com.ixvonix.lib;

import android.os.Bundle;

/** Analytics calls used by a few click listeners; they all end in AnalyticsLogger. */
public final class EventTracker {
    public static final String TAG = "tag";
    public static final String tag = "tag";

    private EventTracker() {
    }

    public static void logEvent(String eventName) {
        AnalyticsLogger.logEvent(eventName);
    }

    /**
     * Does exactly what logEvent(eventName) does.
     */
    public static void track(String eventName) {
        AnalyticsLogger.logEvent(eventName);
    }

    public static void logEvent(Bundle params, String eventName) {
        AnalyticsLogger.logEvent(params, eventName);
    }

    public static void logEvent(String key, String value, String eventName) {
        AnalyticsLogger.logEvent(key, value, eventName);
    }

    /**
     * Does exactly what logEvent(key, value, eventName) does.
     */
    public static void logWithParam(String key, String value, String eventName) {
        AnalyticsLogger.logEvent(key, value, eventName);
    }
}
