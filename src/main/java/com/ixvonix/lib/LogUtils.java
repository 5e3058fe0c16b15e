package com.ixvonix.lib;

/**
 * Debug logs of the painting screen.
 */
public final class LogUtils {
    private LogUtils() {
    }

    /** Logs how long a step took, e.g. "super.onDraw(canvas) takes " + 12 + " ms". */
    public static void logDuration(String prefix, long duration, String suffix, String tag) {
        com.facebook.appevents.i.c(tag, prefix + duration + suffix);
    }

    /** Logs the three parts as one message, e.g. "Task " + id + " is in processing.". */
    public static void log(String prefix, String value, String suffix, String tag) {
        com.facebook.appevents.i.c(tag, prefix + value + suffix);
    }

    /** Same as LogHelper.logConcat: logs prefix + value + suffix under tag. */
    public static void logConcat(String prefix, Object value, String suffix, String tag) {
        LogHelper.logConcat(prefix, value, suffix, tag);
    }
}
