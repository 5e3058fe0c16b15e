package com.ixvonix.lib;

/**
 * The crash shield as the reflection and event helpers call it: an object (usually a class) that
 * has thrown once is tracked, and the helpers skip their work for it from then on. The tracking
 * itself is kept by CrashShieldTracker.
 */
public final class CrashShield {

    private CrashShield() {
    }

    public static boolean isObjectCrashing(Object o) {
        return CrashShieldTracker.isTracked(o);
    }

    /** Same as isObjectCrashing. */
    public static boolean isCrashing(Object o) {
        return CrashShieldTracker.isTracked(o);
    }

    public static void handleThrowable(Object o, Throwable t) {
        CrashShieldTracker.recordCrash(o, t);
    }
}
