/*
 * Operator that subscribes to an upstream source using a scheduler, with one of two strategies
 * chosen by mode. Mode 0 subscribes upstream at once, through an observer that wraps the
 * downstream and the scheduler. Any other mode hands the downstream a SubscribeOnObserver first,
 * schedules a task that does the upstream subscription, and stores the scheduled handle in the
 * observer.
 */
package com.ixvonix.lib;

public final class DeferredSubscription extends SourceOperator {
    public final int mode;
    public final WorkScheduler source;

    public DeferredSubscription(UpstreamSource upstreamSource, WorkScheduler scheduler, int mode) {
        super(upstreamSource);
        this.mode = mode;
        this.source = scheduler;
    }

    @Override
    public final void subscribeActual(Event2 event2) {
        int mode = this.mode;
        WorkScheduler scheduler = this.source;
        UpstreamSource upstreamSource = this.upstream;
        switch (mode) {
            case 0:
                upstreamSource.subscribe(new ScheduledSingleObserver(event2, scheduler));
                break;
            default:
                SubscribeOnObserver observer = new SubscribeOnObserver(event2);
                // onSubscribe is called before scheduling, so the downstream already holds the
                // observer while the upstream subscription is still pending.
                event2.onSubscribe(observer);
                ResultCallback3 disposable = scheduler.schedule(new TaskRunner(observer, upstreamSource, 15));
                DisposableReference disposableReference = observer.task;
                // getClass() acts as a null check here: a null task field throws
                // NullPointerException before the store.
                disposableReference.getClass();
                DisposableHelpers.store(disposableReference, disposable);
                break;
        }
    }
}
