/*
 * Single-result observer that moves delivery of the result elsewhere. onSuccess or onError stores
 * the outcome, passes this object to scheduler.b and keeps what it returns; run then forwards the
 * stored outcome downstream. The object is itself an AtomicReference holding the current
 * disposable: first the upstream subscription, then the value returned by scheduler.b, and dispose
 * acts on whichever is held.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledSingleObserver2 extends AtomicReference implements ResultObserver, ResultCallback3, Runnable {
    private static final long serialVersionUID = 3528003840217436037L;
    public final ResultObserver downstream;
    public Throwable error;
    public final Scheduler scheduler;
    public Object value;

    public ScheduledSingleObserver2(ResultObserver resultObserver, Scheduler scheduler) {
        this.downstream = resultObserver;
        this.scheduler = scheduler;
    }

    @Override
    public final boolean isDisposed() {
        return DisposableUtils.isDisposed((ResultCallback3) get());
    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;
        DisposableUtils.replace(this, this.scheduler.b(this));
    }

    @Override
    public final void onSubscribe(ResultCallback3 resultCallback3) {
        // Downstream is told of the subscription only when setOnce reports success.
        if (DisposableUtils.setOnce(this, resultCallback3)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        this.value = obj;
        DisposableUtils.replace(this, this.scheduler.b(this));
    }

    @Override
    public final void run() {
        Throwable th = this.error;
        ResultObserver resultObserver = this.downstream;
        // A stored error takes precedence, so it is sent even if a value was also stored.
        if (th != null) {
            resultObserver.onError(th);
        } else {
            resultObserver.onSuccess(this.value);
        }
    }

    @Override
    public final void dispose() {
        DisposableUtils.dispose(this);
    }
}
