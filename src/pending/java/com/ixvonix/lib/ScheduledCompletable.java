package com.ixvonix.lib;

/**
 * A job with no result moved onto a scheduler. Kind 1 runs the job on the scheduler; kind 0 runs
 * it at once and tells the observer on the scheduler (e.g. back on the main thread).
 */
public final class ScheduledCompletable {
    public final Object source;
    public final Scheduler scheduler;
    public final int kind;

    public ScheduledCompletable(Object source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    public void subscribe(final CompletionObserver observer) {
        if (kind == 1) {
            scheduler.scheduleDirect(() -> subscribeSource(source, observer));
            return;
        }
        subscribeSource(source, new CompletionObserver() {
            @Override
            public void onSubscribe(ResultCallback3 subscription) {
                observer.onSubscribe(subscription);
            }

            @Override
            public void onComplete() {
                scheduler.scheduleDirect(observer::onComplete);
            }

            @Override
            public void onError(Throwable error) {
                scheduler.scheduleDirect(() -> observer.onError(error));
            }
        });
    }

    public ScheduledCompletable subscribeOn(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        return new ScheduledCompletable(this, scheduler, 1);
    }

    static void subscribeSource(Object source, CompletionObserver observer) {
        if (source instanceof ScheduledCompletable) {
            ((ScheduledCompletable) source).subscribe(observer);
        } else {
            ((CallableCompletable) source).subscribe(observer);
        }
    }
}
