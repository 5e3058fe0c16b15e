package com.ixvonix.lib;

import android.util.Log;

/** The app-wide logger: one shared instance, and error lines written under a caller's tag. */
public final class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
