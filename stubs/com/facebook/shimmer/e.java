// Stand-in for com.facebook.shimmer.e, the one-letter class not in the served shimmer library that
// holds the debug-logging switch (set from the build type at start; read by com.facebook.appevents.i).
package com.facebook.shimmer;

public final class e {
    /** Whether debug logging is on. */
    public static boolean a;

    private e() {
    }
}
