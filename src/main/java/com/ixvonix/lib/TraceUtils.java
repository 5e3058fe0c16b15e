package com.ixvonix.lib;

import android.os.Trace;

/**
 * Marks sections of the app's start in the system trace (android.os.Trace).
 */
public final class TraceUtils {
    private TraceUtils() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    /** Ends the innermost open section; the name is that section's, for the reader. */
    public static void endSection(String name) {
        Trace.endSection();
    }

    /** Same as beginSection. */
    public static void begin(String name) {
        beginSection(name);
    }

    /** Same as endSection. */
    public static void end(String name) {
        endSection(name);
    }
}
