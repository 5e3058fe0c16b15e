package com.ixvonix.lib;

/**
 * A single-value source whose value or error is handed to the observer on the given scheduler
 * (e.g. back on the main thread): ObservableSchedule of kind 0. The int argument only tells the
 * call sites apart.
 */
public final class ObserveOnSingle {
    private final ObservableSchedule delegate;

    public ObserveOnSingle(Object source, Scheduler scheduler) {
        this.delegate = new ObservableSchedule(source, scheduler, 0);
    }

    public ObserveOnSingle(Object source, Scheduler scheduler, int site) {
        this(source, scheduler);
    }

    public void subscribe(ResultObserver observer) {
        delegate.subscribe(observer);
    }

    /** Same as {@link #subscribe}. */
    public void l0(ResultObserver observer) {
        subscribe(observer);
    }
}
