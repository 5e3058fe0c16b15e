package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer between an upstream subscribed from a scheduled task and its downstream subscriber:
 * passes every signal on, and disposing it cancels both the upstream and the scheduled task.
 */
public final class UpdateEvent extends AtomicReference<ResultCallback3> implements Subscriber, ResultCallback3 {
    public final Subscriber downstream;
    public final AtomicReference<ResultCallback3> upstream = new AtomicReference<>();

    public UpdateEvent(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(ResultCallback3 subscription) {
        DisposableUtils.setOnce(this.upstream, subscription);
    }

    @Override
    public void onNext(Object item) {
        this.downstream.onNext(item);
    }

    @Override
    public void onError(Throwable t) {
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    /** Disposed once the scheduled task's slot holds the disposed marker. */
    @Override
    public boolean shouldRetry() {
        return DisposableUtils.isDisposed(get());
    }

    /** Disposes the upstream and the scheduled task. */
    @Override
    public void onComplete3() {
        DisposableUtils.dispose(this.upstream);
        DisposableUtils.dispose(this);
    }
}
