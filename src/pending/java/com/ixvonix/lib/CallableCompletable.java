package com.ixvonix.lib;

import java.util.concurrent.Callable;

/**
 * A job with no result: each subscription runs the callable once and tells the observer that it
 * completed, or the error it threw. The callable's return value is ignored.
 */
public final class CallableCompletable {
    public final Callable callable;

    public CallableCompletable(Callable callable) {
        this.callable = callable;
    }

    public ScheduledCompletable subscribeOn(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        return new ScheduledCompletable(this, scheduler, 1);
    }

    public void subscribe(CompletionObserver observer) {
        final boolean[] disposed = new boolean[1];
        observer.onSubscribe(new ResultCallback3() {
            @Override
            public boolean shouldRetry() {
                return disposed[0];
            }

            @Override
            public void onComplete3() {
                disposed[0] = true;
            }
        });
        if (disposed[0]) {
            return;
        }
        try {
            callable.call();
        } catch (Throwable error) {
            if (!disposed[0]) {
                observer.onError(error);
            }
            return;
        }
        if (!disposed[0]) {
            observer.onComplete();
        }
    }
}
