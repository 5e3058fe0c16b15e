// Stand-in for com.facebook.internal.g0, the Facebook SDK's Logger: its companion c logs a message
// for a logging behaviour.
package com.facebook.internal;

import android.util.Log;

import com.facebook.j0;

public final class g0 {
    public static final Companion c = new Companion();
    /** Strings masked in every log message, with the text that replaces them. */
    public static final java.util.HashMap<String, String> d = new java.util.HashMap<>();

    private g0() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void n(j0 behavior, String tag, String message) {
            Log.d(tag, behavior + ": " + message);
        }

        /** Logs a message built from format and args. */
        public void o(j0 behavior, String tag, String format, Object... args) {
            Log.d(tag, behavior + ": " + String.format(format, args));
        }
    }
}
