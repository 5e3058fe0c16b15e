package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

/** The handler of the main (UI) thread, for posting follow-up work from background threads. */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}
