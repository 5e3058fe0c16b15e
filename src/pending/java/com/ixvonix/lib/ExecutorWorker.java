/*
 * Runs runnables on a ScheduledExecutorService and tracks each pending task in a shared
 * DisposableContainer. onComplete3 marks the worker disposed once and disposes every tracked task.
 * After that, schedule returns the empty disposable without submitting anything.
 */
package com.ixvonix.lib;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorWorker extends AbstractScheduledExecutor {
    /**
     * volatile, so a dispose made on one thread is seen by schedule on another.
     */
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;
    public final DisposableContainer disposables;

    public ExecutorWorker(ScheduledExecutorService executor) {
        this.executor = executor;
        this.disposables = new DisposableContainer(0);
    }

    @Override
    public final void onComplete3() {
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        this.disposables.dispose();
    }

    @Override
    public final boolean shouldRetry() {
        return this.disposed;
    }

    @Override
    public final ResultCallback2 schedule(Runnable runnable, TimeUnit unit) {
        ResultCallback2 scheduledDirectTask;
        boolean z5 = this.disposed;
        EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
        if (z5) {
            return emptyDisposable;
        }
        if (runnable == null) {
            throw new NullPointerException("run is null");
        }
        // The task is registered before submission, so a dispose that happens while submit is in
        // progress still reaches it.
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, this.disposables);
        this.disposables.add(scheduledRunnable);
        // A rejected submission disposes the whole worker, reports the error through
        // ResultUtils.onError and returns the empty disposable.
        try {
            scheduledRunnable.c(this.executor.submit((Callable) scheduledRunnable));
            scheduledDirectTask = scheduledRunnable;
        } catch (RejectedExecutionException e) {
            onComplete3();
            ResultUtils.onError(e);
            return emptyDisposable;
        }
        return scheduledDirectTask;
    }
}
