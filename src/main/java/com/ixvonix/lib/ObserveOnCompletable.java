package com.ixvonix.lib;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.completable.CompletableObserveOn;

/**
 * RxJava's observeOn for a Completable: completion or error is delivered on the given scheduler.
 */
public final class ObserveOnCompletable extends Completable {
    private final Completable delegate;

    public ObserveOnCompletable(CompletableSource source, Scheduler scheduler) {
        this.delegate = new CompletableObserveOn(source, scheduler);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        delegate.subscribe(observer);
    }
}
