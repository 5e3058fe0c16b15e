package com.ixvonix.lib;

/**
 * The crash shield as the Kotlin callers name it: a class that has crashed once is flagged, and
 * its guarded work is skipped from then on. The flags live in CrashShieldTracker.
 */
public final class CrashGuard {

    private CrashGuard() {
    }

    public static boolean isCrashing(Object o) {
        return CrashShieldTracker.isTracked(o);
    }

    public static void handleThrowable(Object o, Throwable t) {
        CrashShieldTracker.recordCrash(o, t);
    }
}
