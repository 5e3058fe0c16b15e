package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands list results on to the screens: UI work goes to the main thread, after the observer that
 * queued it has returned; other work to the shared background executor.
 */
public final class AppExecutors {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AppExecutors() {
    }

    /** Queues UI work (an adapter or screen update) on the main thread. */
    public static void execute(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** Queues the work on the main thread when onMain is set, else on the background executor. */
    public static void executeAsync(boolean onMain, Runnable runnable) {
        if (onMain) {
            mainHandler.post(runnable);
        } else {
            TaskExecutor.execute(runnable);
        }
    }
}
