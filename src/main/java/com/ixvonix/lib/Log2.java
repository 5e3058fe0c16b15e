package com.ixvonix.lib;

import android.util.Log;

/** Logcat lines of the ad loaders: the message names the ad kind and unit id. */
public final class Log2 {
    private static final String TAG = "Ads";

    private Log2() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logLoad(String message) {
        Log.d(TAG, "load " + message);
    }

    public static void logLoadFailed(String message) {
        Log.w(TAG, "load failed " + message);
    }

    public static void logShow(String message) {
        Log.d(TAG, "show " + message);
    }
}
