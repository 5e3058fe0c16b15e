/*
 * subscribeActual calls onSubscribe with an UpdateEvent wrapper before scheduling anything, so the
 * subscriber holds the wrapper first. It then passes a TaskRunner built from 16, this operator and
 * that wrapper to scheduler.scheduleDirect, and stores the returned handle in the wrapper through
 * setOnce.
 */
package com.ixvonix.lib;

public final class LiveDataHolder extends UpstreamOperator {
    public final Scheduler scheduler;

    public LiveDataHolder(UpstreamSource source, Scheduler scheduler2) {
        super(source);
        this.scheduler = scheduler2;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        UpdateEvent subscriptionObserver = new UpdateEvent(subscriber);
        subscriber.onSubscribe(subscriptionObserver);
        TaskRunner task = new TaskRunner(16, this, subscriptionObserver);
        DisposableUtils.setOnce(subscriptionObserver, this.scheduler.scheduleDirect(task));
    }
}
