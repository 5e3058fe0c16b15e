package com.ixvonix.lib;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

/**
 * A job with no result: each subscription runs the action once (RxJava's Completable.fromAction)
 * and tells the observer that it completed, or the error it threw.
 */
public final class ActionCompletable {
    public final Action action;
    public final Completable completable;

    public ActionCompletable(Action action) {
        this.action = action;
        this.completable = Completable.fromAction(action);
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
}
