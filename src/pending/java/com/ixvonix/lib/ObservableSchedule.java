package com.ixvonix.lib;

/**
 * A single-value source moved onto a scheduler. Kind 1 subscribes to the source on the scheduler
 * (the work runs there); kind 0 subscribes at once and hands the value or the error to the
 * observer on the scheduler (e.g. back on the main thread).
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

    public void subscribe(final ResultObserver observer) {
        if (kind == 1) {
            scheduler.scheduleDirect(() -> subscribeSource(source, observer));
            return;
        }
        subscribeSource(source, new ResultObserver() {
            @Override
            public void onSubscribe(ResultCallback3 subscription) {
                observer.onSubscribe(subscription);
            }

            @Override
            public void onSuccess(Object value) {
                scheduler.scheduleDirect(() -> observer.onSuccess(value));
            }

            @Override
            public void onError(Throwable error) {
                scheduler.scheduleDirect(() -> observer.onError(error));
            }
        });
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

    static void subscribeSource(Object source, ResultObserver observer) {
        if (source instanceof ObservableSchedule) {
            ((ObservableSchedule) source).subscribe(observer);
        } else if (source instanceof CallableSingle) {
            ((CallableSingle) source).subscribe(observer);
        } else {
            ((FileCacheUtils) source).subscribeCallback(observer);
        }
    }

    /** Same as {@link #subscribe}; the observer's onError takes any failure. */
    public void subscribeWithErrorCallback(ResultObserver observer) {
        subscribe(observer);
    }
}
