/*
 * Subscribes itself to the source completable in `scheduler` when run and relays completion or
 * error to the downstream observer. setOnce stores the upstream subscription at most once,
 * shouldRetry reports whether it is disposed, and onComplete3 disposes it together with the task
 * reference.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledDirectSubscriber extends AtomicReference<ResultCallback3> implements CompletionObserver, ResultCallback3, Runnable {
    private static final long serialVersionUID = 7000911171163930287L;
    public final CompletionObserver downstream;
    public final BaseCompletable scheduler;
    public final DisposableReference task;

    public ScheduledDirectSubscriber(BaseCompletable source, CompletionObserver observer) {
        this.downstream = observer;
        this.scheduler = source;
        this.task = new DisposableReference();
    }

    @Override
    public final void onComplete3() {
        DisposableUtils.dispose(this);
        DisposableUtils.dispose(this.task);
    }

    @Override
    public final boolean shouldRetry() {
        return DisposableUtils.isDisposed((ResultCallback3) get());
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(ResultCallback3 resultCallback3) {
        DisposableUtils.setOnce(this, resultCallback3);
    }

    @Override
    public final void run() {
        // The subscription happens on whichever thread calls run, not on the thread that built
        // this object.
        this.scheduler.subscribe(this);
    }
}
