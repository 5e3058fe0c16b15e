/*
 * Static forwarders to AnalyticsLogger. Each passes its arguments unchanged, with no checks, so
 * what happens on a null or empty name is decided by AnalyticsLogger. Several names make the same
 * call: three take a name alone, three a bundle and a name, and three one key/value pair and a
 * name; two pass two pairs to logInnerBigger; two pass a source to logAdPlacement.
 */
package com.ixvonix.lib;

import android.os.Bundle;

/** Analytics calls used by the Kotlin screens; they all end in AnalyticsLogger. */
public final class EventLogger {
    public static final String TAG = "tag";

    /**
     * The private constructor stops the class from being instantiated; only its static methods are
     * used.
     */
    private EventLogger() {
    }

    public static void logEvent(String eventName) {
        AnalyticsLogger.logEvent(eventName);
    }

    public static void logSimpleEvent(String eventName) {
        AnalyticsLogger.logEvent(eventName);
    }

    public static void logEventWithoutParams(String eventName) {
        AnalyticsLogger.logEvent(eventName);
    }

    /**
     * The bundle comes first and the event name last, in the same order AnalyticsLogger takes
     * them.
     */
    public static void logEvent(Bundle params, String eventName) {
        AnalyticsLogger.logEvent(params, eventName);
    }

    public static void logBundleEvent(Bundle params, String eventName) {
        AnalyticsLogger.logEvent(params, eventName);
    }

    public static void logEventWithParams(Bundle params, String eventName) {
        AnalyticsLogger.logEvent(params, eventName);
    }

    public static void logEvent(String key, String value, String eventName) {
        AnalyticsLogger.logEvent(key, value, eventName);
    }

    public static void logParam(String key, String value, String eventName) {
        AnalyticsLogger.logEvent(key, value, eventName);
    }

    public static void logWithParam(String key, String value, String eventName) {
        AnalyticsLogger.logEvent(key, value, eventName);
    }

    /**
     * The two-pair form calls logInnerBigger, not logEvent.
     */
    public static void logEvent(String key1, String value1, String key2, String value2, String eventName) {
        AnalyticsLogger.logInnerBigger(key1, value1, key2, value2, eventName);
    }

    public static void log(String key1, String value1, String key2, String value2, String eventName) {
        AnalyticsLogger.logInnerBigger(key1, value1, key2, value2, eventName);
    }

    /**
     * The from value is passed on as the ad placement.
     */
    public static void logAdCategory(String from) {
        AnalyticsLogger.logAdPlacement(from);
    }

    public static void logAdSource(String from) {
        AnalyticsLogger.logAdPlacement(from);
    }

    /**
     * Image clicks and task clicks go to two separate AnalyticsLogger calls.
     */
    public static void logImageClick(String taskId) {
        AnalyticsLogger.logImageClick(taskId);
    }

    public static void logTaskClick(String taskId) {
        AnalyticsLogger.logTaskClick(taskId);
    }
}
