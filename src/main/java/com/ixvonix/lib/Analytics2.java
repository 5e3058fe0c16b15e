/*
 * Forwards one-parameter analytics events to AnalyticsLogger, which sends a bundle holding only
 * that key and value. It also gives value classes small shared steps: hash mixing, the closing
 * part of toString, and a null check for enums stored as ordinal plus one.
 */
package com.ixvonix.lib;

/**
 * Short-hand analytics calls that log an event with one string parameter, and the small helpers
 * that generated hashCode/toString/argument-check code of the app's value classes calls.
 */
public final class Analytics2 {
    /**
     * Only static members, so the class is never instantiated.
     */
    private Analytics2() {
    }

    /**
     * Each of these eight methods makes the same call, so the analytics data can't tell which one
     * was used.
     */
    public static void logEvent(String key, String value, String eventName) {
        AnalyticsLogger.logEvent(key, value, eventName);
    }

    public static void logParamEvent(String key, String value, String eventName) {
        AnalyticsLogger.logEvent(key, value, eventName);
    }

    public static void logEventWithParam(String key, String value, String eventName) {
        AnalyticsLogger.logEvent(key, value, eventName);
    }

    public static void logClick(String key, String value, String eventName) {
        AnalyticsLogger.logEvent(key, value, eventName);
    }

    public static void logWithParams(String key, String value, String eventName) {
        AnalyticsLogger.logEvent(key, value, eventName);
    }

    public static void logSingleParam(String key, String value, String eventName) {
        AnalyticsLogger.logEvent(key, value, eventName);
    }

    public static void logParam(String key, String value, String eventName) {
        AnalyticsLogger.logEvent(key, value, eventName);
    }

    public static void track(String key, String value, String eventName) {
        AnalyticsLogger.logEvent(key, value, eventName);
    }

    // ---- hashCode steps: adds the value's hash to the running hash, then multiplies ------------

    public static int hashCombineInt(int value, int hash, int multiplier) {
        // The int adds may overflow and wrap silently. Example: value 5, hash 1, multiplier 31
        // gives (1 + 5) * 31 = 186.
        return (hash + value) * multiplier;
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int mixHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int hashWith(float value, int hash, int multiplier) {
        // Float.hashCode uses the float's bits, so 0.0f and -0.0f hash differently.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    // ---- toString endings ----------------------------------------------------------------------

    public static String appendValue(StringBuilder builder, long value, char end) {
        // Returns the whole builder text, not just the added part: a builder holding "Size(w="
        // with value 3 and end ')' returns "Size(w=3)".
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, long value, char end) {
        return appendValue(builder, value, end);
    }

    // ---- checks of enum values held as ordinal + 1, where 0 stands for null ---------------------

    public static void requireValid(int value, String name) {
        // Only 0 is rejected; any other value, even one past the enum's range, passes. With name
        // "mode" and value 0 the message is "mode must not be null".
        if (value == 0) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkType(int value, String name) {
        requireValid(value, name);
    }

    public static void checkNotNull(int value, String name) {
        requireValid(value, name);
    }
}
