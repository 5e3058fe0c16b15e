package com.ixvonix.lib;

import android.app.Application;
import android.util.Log;

/**
 * Debug logger of the app's ad system (ad spaces and their ad units). It exists only while ad
 * debugging is on (TypeUtils.logger); it keeps the application so per-space counters can be
 * stored.
 */
public final class AdSystemLogger {
    private static final String TAG = "AdSystem";

    public final Application application;

    public AdSystemLogger(Application application) {
        this.application = application;
    }

    public static void logMessage(String message) {
        Log.d(TAG, message);
    }

    /** Logs that an ad space moved to a new state, with an optional detail. */
    public static void logSpaceState(String spaceName, int state, Object detail) {
        Log.d(TAG, "AdSpace(" + spaceName + ") state=" + state + (detail == null ? "" : " " + detail));
    }

    /** Logs an error an ad unit reported, with its stack trace. */
    public static void report(Throwable error) {
        Log.w(TAG, "ad unit error", error);
    }
}
