package com.ixvonix.lib;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.SingleObserveOn;

/**
 * RxJava's observeOn for a Single: the source's result is delivered on the given scheduler. The
 * int argument only tells the call sites apart.
 */
public final class ObserveOnSingle<T> extends Single<T> {
    private final Single<T> delegate;

    public ObserveOnSingle(SingleSource<T> source, Scheduler scheduler) {
        this.delegate = new SingleObserveOn<>(source, scheduler);
    }

    public ObserveOnSingle(SingleSource<T> source, Scheduler scheduler, int site) {
        this(source, scheduler);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        delegate.subscribe(observer);
    }
}
