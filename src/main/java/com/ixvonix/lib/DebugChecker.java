package com.ixvonix.lib;

import android.os.Looper;

/**
 * Debug-build check (AppFlags.debugChecks) run while a screen builds its views: views may only be
 * touched on the main thread.
 */
public final class DebugChecker {
    public static final DebugChecker instance = new DebugChecker();

    private DebugChecker() {
    }

    public void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Views must be built on the main thread");
        }
    }
}
