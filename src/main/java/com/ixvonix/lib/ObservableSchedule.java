package com.ixvonix.lib;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * A single-value source moved onto a scheduler, handed on to RxJava. Kind 1 subscribes to the
 * source on the scheduler (subscribeOn: the work runs there); kind 0 hands the value or the error
 * to the observer on the scheduler (observeOn, e.g. back on the main thread).
 */
public final class ObservableSchedule {
    public final Object source;
    public final Scheduler scheduler;
    public final int kind;

    public ObservableSchedule(Object source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    public Single<Object> toSingle() {
        Single<Object> upstream = asSingle(source);
        io.reactivex.Scheduler rx = RxSchedulerAdapter.toRx(scheduler);
        return kind == 1 ? upstream.subscribeOn(rx) : upstream.observeOn(rx);
    }

    public void subscribe(ResultObserver observer) {
        subscribeRx(toSingle(), observer);
    }

    /** Same as {@link #subscribe}, handing the observer back. */
    public ResultObserver subscribeWith(ResultObserver observer) {
        subscribe(observer);
        return observer;
    }

    /** Same as {@link #subscribe}. */
    public void j(ResultObserver observer) {
        subscribe(observer);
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

    static Single<Object> asSingle(final Object source) {
        if (source instanceof ObservableSchedule) {
            return ((ObservableSchedule) source).toSingle();
        }
        if (source instanceof CallableSingle) {
            return ((CallableSingle) source).single;
        }
        // One of the app's own single sources: its observer is bridged to RxJava's.
        return Single.wrap(observer -> ((FileCacheUtils) source).subscribeCallback(new ResultObserver() {
            @Override
            public void onSubscribe(ResultCallback3 subscription) {
                observer.onSubscribe(new Disposable() {
                    @Override
                    public void dispose() {
                        subscription.onComplete3();
                    }

                    @Override
                    public boolean isDisposed() {
                        return subscription.shouldRetry();
                    }
                });
            }

            @Override
            public void onSuccess(Object value) {
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        }));
    }

    static void subscribeRx(Single<Object> single, final ResultObserver observer) {
        single.subscribe(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                observer.onSubscribe(RxSchedulerAdapter.handle(disposable));
            }

            @Override
            public void onSuccess(Object value) {
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }

    /** Same as {@link #subscribe}; the observer's onError takes any failure. */
    public void subscribeWithErrorCallback(ResultObserver observer) {
        subscribe(observer);
    }
}
