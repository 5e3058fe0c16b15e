/*
 * Receives a single success value, error or completion, stores it, and hands itself to scheduler.b
 * so that run later delivers that signal to downstream. The AtomicReference slot is managed only
 * through DisposableHelper calls. run checks error first, then a non-null value, and otherwise
 * signals completion.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledSingleObserver extends AtomicReference implements Event2, ResultCallback3, Runnable {

    private static final long serialVersionUID = 8571289934935992137L;
    /**
     * Set before scheduling and cleared in run, so each stored signal is delivered once.
     */
    public Object value;
    public Throwable error;
    public final Event2 downstream;
    public final Scheduler scheduler;

    public ScheduledSingleObserver(Event2 actual, Scheduler scheduler) {
        this.downstream = actual;
        this.scheduler = scheduler;
    }

    @Override
    public final void onComplete3() {
        DisposableHelper.e(this);
    }

    @Override
    public final boolean shouldRetry() {
        return DisposableHelper.f((ResultCallback3) get());
    }

    @Override
    public final void onComplete() {
        DisposableHelper.g(this, scheduler.b(this));
    }

    @Override
    public final void onError(Throwable error) {
        this.error = error;
        DisposableHelper.g(this, scheduler.b(this));
    }

    @Override
    public final void onSubscribe(ResultCallback3 d) {
        if (DisposableHelper.h(this, d)) {
            // Downstream receives this observer as its handle, not the upstream one.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        this.value = value;
        DisposableHelper.g(this, scheduler.b(this));
    }

    @Override
    public final void run() {
        Throwable ex = error;
        Event2 actual = downstream;

        // An error takes priority over a value, and a null value is delivered as completion, so
        // null never reaches onSuccess.
        if (ex != null) {
            error = null;
            actual.onError(ex);
        } else {
            Object v = value;
            if (v != null) {
                value = null;
                actual.onSuccess(v);
            } else {
                actual.onComplete();
            }
        }
    }
}
