package com.ixvonix.lib;

import java.util.concurrent.Callable;

/**
 * A single value computed by a Callable each time an observer subscribes: the observer gets the
 * subscription handle, then the value, or the error the call threw. A null value is an error.
 */
public final class CallableSingle {
    public final Callable callable;
    public final int kind;

    public CallableSingle(Callable callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    public CallableSingle(Callable callable) {
        this(callable, 0);
    }

    public ObservableSchedule subscribeOn(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        return new ObservableSchedule(this, scheduler, 1);
    }

    /** Same as {@link #subscribeOn}. */
    public ObservableSchedule m(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    public void subscribe(ResultObserver observer) {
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
        Object value;
        try {
            value = callable.call();
            if (value == null) {
                throw new NullPointerException("The callable returned a null value");
            }
        } catch (Throwable error) {
            if (!disposed[0]) {
                observer.onError(error);
            }
            return;
        }
        if (!disposed[0]) {
            observer.onSuccess(value);
        }
    }
}
