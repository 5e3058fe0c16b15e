package com.ixvonix.lib;

import java.util.concurrent.Callable;

import io.reactivex.Completable;

/**
 * A job with no result: each subscription runs the callable once (RxJava's
 * Completable.fromCallable) and tells the observer that it completed, or the error it threw.
 */
public final class CallableCompletable {
    public final Callable callable;
    public final Completable completable;

    public CallableCompletable(Callable callable) {
        this.callable = callable;
        this.completable = Completable.fromCallable(callable);
    }

    public ScheduledCompletable subscribeOn(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        return new ScheduledCompletable(this, scheduler, 1);
    }

    public void subscribe(CompletionObserver observer) {
        ScheduledCompletable.subscribeRx(completable, observer);
    }

    /** A CompletionTask as the job: each run hands it a new Completion (see ActionSource). */
    public CallableCompletable(CompletionTask task) {
        this(new ActionSource(task));
    }
}
