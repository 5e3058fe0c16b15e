package com.ixvonix.lib;

/**
 * A job with no result that an observer subscribes to: the observer is told when it is subscribed
 * and then that the job completed or failed. Subclasses say how the job runs (subscribeActual).
 */
public abstract class BaseCompletable {
    public final void subscribe(CompletionObserver observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        subscribeActual(observer);
    }

    public abstract void subscribeActual(CompletionObserver observer);

    /** The same job, subscribed to on the scheduler (the work runs there). */
    public final ObservableSwitchSubscribe subscribeOn(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        return new ObservableSwitchSubscribe(this, scheduler, 1);
    }
}
