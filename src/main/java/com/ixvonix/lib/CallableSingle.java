package com.ixvonix.lib;

import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * A single value computed by a Callable each time an observer subscribes, handed on to RxJava's
 * Single.fromCallable (a null value is an error).
 */
public final class CallableSingle {
    public final Callable callable;
    public final int kind;
    public final Single<Object> single;

    @SuppressWarnings("unchecked")
    public CallableSingle(Callable callable, int kind) {
        this.callable = callable;
        this.kind = kind;
        this.single = Single.fromCallable((Callable<Object>) callable);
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
        ObservableSchedule.subscribeRx(single, observer);
    }

    /**
     * Kind 0 of the single sources: the value is created by a DownloadCallback, which hands it (or
     * an error) to the DownloadResult it gets on each subscription.
     */
    public CallableSingle(DownloadCallback source, int kind) {
        this.callable = null;
        this.kind = kind;
        this.single = Single.create(emitter -> source.onResult(new DownloadResult(new ResultObserver() {
            @Override
            public void onSubscribe(ResultCallback3 subscription) {
            }

            @Override
            public void onSuccess(Object value) {
                emitter.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.tryOnError(error);
            }
        })));
    }

    /** Same as {@link #subscribeOn}. */
    public ObservableSchedule n0(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }
}
