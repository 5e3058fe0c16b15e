package com.ixvonix.lib;

/**
 * The shared computation scheduler: every worker it creates runs its tasks on a thread of its own.
 */
public final class ComputationSchedulerHolder {
    public static final Scheduler INSTANCE = new Scheduler() {
        @Override
        public AbstractScheduledExecutor createWorker() {
            return new ThreadWorker("RxComputationThread");
        }
    };

    private ComputationSchedulerHolder() {
    }
}
