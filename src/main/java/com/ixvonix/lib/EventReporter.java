/*
 * Static forwarders to AnalyticsLogger that pass their arguments unchanged. logEvent(String) and
 * send make the same call, and so do the two bundle methods.
 */
package com.ixvonix.lib;

import android.os.Bundle;

/** Analytics calls used by the event screens; they all end in AnalyticsLogger. */
public final class EventReporter {
    private EventReporter() {
    }

    public static void logEvent(String eventName) {
        AnalyticsLogger.logEvent(eventName);
    }

    /**
     * Makes exactly the same call as logEvent(String).
     */
    public static void send(String eventName) {
        AnalyticsLogger.logEvent(eventName);
    }

    public static void logEvent(Bundle params, String eventName) {
        AnalyticsLogger.logEvent(params, eventName);
    }

    public static void logBundleEvent(Bundle params, String eventName) {
        AnalyticsLogger.logEvent(params, eventName);
    }

    public static void logParamEvent(String key, String value, String eventName) {
        AnalyticsLogger.logEvent(key, value, eventName);
    }

    /**
     * The two-pair form calls logInnerBigger.
     */
    public static void logEvent(String key1, String value1, String key2, String value2, String eventName) {
        AnalyticsLogger.logInnerBigger(key1, value1, key2, value2, eventName);
    }
}
