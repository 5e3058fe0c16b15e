/*
 * Builds a completable chain from plain objects and turns it into an RxJava Completable only when
 * subscribed. toCompletable unwraps nested wrappers recursively, so each subscribeOn call adds one
 * outer layer. subscribe then passes RxJava's observer callbacks on to a CompletionObserver.
 */
package com.ixvonix.lib;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * A job with no result moved onto a scheduler, handed on to RxJava. Kind 1 runs the job on the
 * scheduler (subscribeOn); kind 0 tells the observer on the scheduler (observeOn).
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

    public Completable toCompletable() {
        // The source must be one of these four types, or the final cast throws ClassCastException.
        // A nested wrapper recurses, so s.subscribeOn(a).subscribeOn(b) puts b's subscribeOn
        // outside a's.
        Completable upstream = source instanceof ScheduledCompletable
                ? ((ScheduledCompletable) source).toCompletable()
                : source instanceof EmitterCompletable
                ? ((EmitterCompletable) source).completable
                : source instanceof ActionCompletable
                ? ((ActionCompletable) source).completable
                : ((CallableCompletable) source).completable;
        io.reactivex.Scheduler rx = RxSchedulerAdapter.toRx(scheduler);
        // Any kind other than 1, not just 0, takes the observeOn branch.
        return kind == 1 ? upstream.subscribeOn(rx) : upstream.observeOn(rx);
    }

    public void subscribe(CompletionObserver observer) {
        subscribeRx(toCompletable(), observer);
    }

    public ScheduledCompletable subscribeOn(Scheduler scheduler) {
        // A null scheduler fails here, when the chain is built, not later at subscribe time.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        return new ScheduledCompletable(this, scheduler, 1);
    }

    /**
     * A new anonymous observer is made for each subscription, and no state is kept between
     * subscriptions.
     */
    static void subscribeRx(Completable completable, final CompletionObserver observer) {
        completable.subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
                observer.onSubscribe(RxSchedulerAdapter.handle(disposable));
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
