package com.ixvonix.lib;

/**
 * Names read before logging, plus a one-parameter event call. Where no caller shows what a name
 * holds, it holds its own name in snake case.
 */
public final class AnalyticsTag {
    public static final String TAG = "tag";
    public static final String tag = "tag";
    public static final String VALUE = "value";
    public static final String value = "value";

    private AnalyticsTag() {
    }

    public static void logEvent(String key, String value, String eventName) {
        AnalyticsLogger.logEvent(key, value, eventName);
    }
}
