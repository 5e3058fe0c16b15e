package com.ixvonix.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs short jobs (such as LocalPushJobService's rescheduling) off the main thread.
 */
public final class BackgroundExecutor {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private BackgroundExecutor() {
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
