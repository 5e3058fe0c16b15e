package com.ixvonix.lib;

import android.util.Log;

/**
 * Writes log lines; the concatenating forms join a prefix, a value and a suffix into the message.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logConcat(String prefix, Object value, String suffix, String tag) {
        Log.d(tag, prefix + value + suffix);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warnWithValue(String prefix, int value, String tag) {
        Log.w(tag, prefix + value);
    }
}
