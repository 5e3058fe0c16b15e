/*
 * Completable operator whose kind picks one of two ways to involve a scheduler in subscription.
 * Kind 0 subscribes the source at once and wraps the downstream observer in a ScheduledObserver.
 * Any other kind hands the subscription itself to the scheduler.
 */
package com.ixvonix.lib;

public final class ObservableSwitchSubscribe extends BaseCompletable {
    public final int kind;
    public final BaseCompletable source;
    public final Scheduler scheduler;

    public ObservableSwitchSubscribe(BaseCompletable source, Scheduler scheduler, int kind) {
        this.kind = kind;
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        int kind = this.kind;
        Scheduler scheduler = this.scheduler;
        BaseCompletable source = this.source;
        // Only 0 is a distinct case; every other kind takes the default branch.
        switch (kind) {
            case 0:
                source.subscribe(new ScheduledObserver(observer, scheduler));
                return;
            default:
                // The subscriber holds the source and the observer, and is itself the task the
                // scheduler runs.
                ScheduledDirectSubscriber scheduledDirectSubscriber = new ScheduledDirectSubscriber(source, observer);
                // onSubscribe is called before scheduling, so the observer holds a disposable
                // before the task can run.
                observer.onSubscribe(scheduledDirectSubscriber);
                ResultCallback3 handle = scheduler.scheduleDirect(scheduledDirectSubscriber);
                // Stores the scheduler's handle in the subscriber's task slot, so disposing the
                // subscriber can reach the scheduled work.
                DisposableUtils.replace(scheduledDirectSubscriber.task, handle);
                return;
        }
    }
}
