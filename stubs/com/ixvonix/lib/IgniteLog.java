// Stand-in for the Digital Turbine Ignite SDK's logger (called members only).
package com.ixvonix.lib;

import android.util.Log;

public final class IgniteLog {
    private IgniteLog() {
    }

    public static void log(String format, Object... args) {
        Log.d("Ignite", String.format(format, args));
    }
}
