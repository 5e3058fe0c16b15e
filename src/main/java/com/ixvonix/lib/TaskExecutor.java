/*
 * Offers one shared background thread pool, plus a handler on the main looper for posting work
 * back to the UI thread.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TaskExecutor {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ThreadPoolExecutor executor;

    static {
        NamedThreadFactory threadFactory = new NamedThreadFactory(0);
        IgnoringRejectionHandler rejectionHandler = new IgnoringRejectionHandler();
        LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(5);
        // The pool runs at most two threads and queues five tasks. A second thread starts only
        // once the queue is full, and a task beyond that goes to the rejection handler; idle
        // threads, the core one included, stop after 30 seconds.
        executor = new ThreadPoolExecutor(1, 2, 30L, TimeUnit.SECONDS, workQueue, threadFactory, rejectionHandler);
        executor.allowCoreThreadTimeOut(true);
    }

    /** Runs the task on the shared background executor. */
    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
