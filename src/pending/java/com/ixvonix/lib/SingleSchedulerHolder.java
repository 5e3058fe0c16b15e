package com.ixvonix.lib;

/**
 * The shared single scheduler: every worker it creates runs its tasks on a thread of its own.
 */
public final class SingleSchedulerHolder {
    public static final Scheduler INSTANCE = new Scheduler() {
        @Override
        public AbstractScheduledExecutor createWorker() {
            return new ThreadWorker("RxSingleScheduler");
        }
    };

    private SingleSchedulerHolder() {
    }
}
