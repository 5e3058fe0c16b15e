/*
 * Completion observer that re-delivers its upstream's completion or error to the downstream
 * observer on a given Scheduler. The object is itself an atomic reference, holding first the
 * upstream subscription and then the handle of the scheduled run. run, executed by the scheduler,
 * forwards the stored outcome.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledObserver extends AtomicReference implements CompletionObserver, ResultCallback3, Runnable {
    private static final long serialVersionUID = 8571289934935992137L;
    /**
     * Set by onError before scheduling and cleared by run, so run knows which signal to send.
     */
    public Throwable error;
    public final Scheduler scheduler;
    public final CompletionObserver downstream;

    public ScheduledObserver(CompletionObserver completionObserver, Scheduler scheduler) {
        this.downstream = completionObserver;
        this.scheduler = scheduler;
    }

    @Override
    public final void onComplete3() {
        DisposableUtils.dispose(this);
    }

    @Override
    public final boolean shouldRetry() {
        return DisposableUtils.isDisposed((ResultCallback3) get());
    }

    @Override
    public final void onComplete() {
        // The handle of the scheduled run is put into this reference in place of the subscription,
        // where onComplete3 will dispose of it.
        DisposableUtils.replace(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;
        DisposableUtils.replace(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public final void onSubscribe(ResultCallback3 resultCallback3) {
        // The subscription is kept only when setOnce accepts it, and only then is this observer
        // passed downstream as its handle.
        if (DisposableUtils.setOnce(this, resultCallback3)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void run() {
        Throwable th = this.error;
        CompletionObserver completionObserver = this.downstream;
        if (th != null) {
            this.error = null;
            completionObserver.onError(th);
        } else {
            completionObserver.onComplete();
        }
    }
}
