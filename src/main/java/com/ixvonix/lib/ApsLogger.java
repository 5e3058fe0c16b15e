/*
 * Static log gate. Debug messages pass only when the startup probe succeeded and logLevel is Debug
 * or finer and not Off. Error messages pass whenever logLevel is not Off.
 */
package com.ixvonix.lib;

import android.util.Log;

import com.amazon.aps.ads.model.ApsLogLevel;

public abstract class ApsLogger {
    public static ApsLogLevel logLevel = ApsLogLevel.Warn;

    public static boolean loggable = false;

    static {
        // Any Throwable from the probe leaves loggable false, so debug output stays disabled.
        try {
            loggable = Log.isLoggable("test", Log.ASSERT);
        } catch (Throwable e) {
            loggable = false;
        }
    }

    public static void debug(String tag, String message) {
            if (loggable && logLevel.intValue() <= ApsLogLevel.Debug.intValue() && logLevel != ApsLogLevel.Off) {
            Log.d(tag, message);
        }
    }


    public static void error(String tag, String message) {
        if (logLevel.intValue() != ApsLogLevel.Off.intValue()) {
            Log.e(tag, message);
        }
    }
}
