package com.ixvonix.lib;

import android.util.Log;

/**
 * Crashlytics' own log lines, all under the "FirebaseCrashlytics" tag. INFO and above always log;
 * lower levels follow the platform's per-tag setting.
 */
public final class CrashlyticsLogger {
    public static final CrashlyticsLogger DEFAULT = new CrashlyticsLogger();

    public boolean isLoggable(int level) {
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void logDebug(String message, Throwable th) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, th);
        }
    }

    public void logVerbose(String message) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public void logError(String message, Throwable th) {
        if (isLoggable(6)) {
            Log.e("FirebaseCrashlytics", message, th);
        }
    }
}
