/*
 * Runs submitted tasks one after another on a single daemon thread of its own, and returns a
 * handle for each task that can cancel it. Calling onComplete3 on the worker marks it disposed and
 * shuts its executor down. A task scheduled after that is never submitted, and its handle reports
 * itself finished at once.
 */
package com.ixvonix.lib;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A worker with a thread of its own: tasks run one after another on its single-thread executor,
 * and disposing the worker shuts the executor (and so the thread) down.
 */
public final class ThreadWorker extends AbstractScheduledExecutor {
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;

    public ThreadWorker(final String threadName) {
        this.executor = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, threadName);
            // A daemon thread does not keep the process alive on its own.
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public ResultCallback3 schedule(Runnable runnable, TimeUnit timeUnit) {
        if (runnable == null) {
            throw new NullPointerException("run is null");
        }
        final Future<?> future = disposed ? null : executor.submit(runnable);
        return new ResultCallback3() {
            @Override
            public boolean shouldRetry() {
                // The handle counts as finished when its task was never submitted or has already
                // completed.
                return future == null || future.isDone();
            }

            @Override
            public void onComplete3() {
                if (future != null) {
                    // Passing false lets a task that is already running finish, while a task still
                    // queued is dropped.
                    future.cancel(false);
                }
            }
        };
    }

    @Override
    public boolean shouldRetry() {
        return disposed;
    }

    @Override
    public void onComplete3() {
        // The flag makes disposal happen only once, so a second call does nothing.
        if (!disposed) {
            disposed = true;
            executor.shutdown();
        }
    }
}
