package com.ixvonix.lib;

/**
 * The shared newthread scheduler: every worker it creates runs its tasks on a thread of its own.
 */
public final class NewThreadSchedulerHolder {
    public static final Scheduler INSTANCE = new Scheduler() {
        @Override
        public AbstractScheduledExecutor createWorker() {
            return new ThreadWorker("RxNewThread");
        }
    };

    private NewThreadSchedulerHolder() {
    }
}
