package com.ixvonix.lib;

import android.util.Log;

import androidx.tracing.Trace;

/**
 * Marks the steps of an ad load in the system trace (a section per load) and in Logcat (its
 * events).
 */
public final class PerfTracer {
    private static final String TAG = "PerfTracer";

    private PerfTracer() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    /** Ends the innermost open section; the name is only logged. */
    public static void endSection(String name) {
        Trace.endSection();
        Log.d(TAG, "end " + name);
    }

    public static void addEvent(String event) {
        Log.d(TAG, event);
    }
}
