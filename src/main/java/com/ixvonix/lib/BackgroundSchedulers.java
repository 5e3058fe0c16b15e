package com.ixvonix.lib;

/**
 * The schedulers that background work is moved onto: io for disk and network work (saving to the
 * database), computation for CPU work (rendering).
 */
public final class BackgroundSchedulers {
    public static final Scheduler io = ConstantsHolder2.ioScheduler;
    public static final Scheduler computation = ComputationSchedulerHolder.INSTANCE;

    private BackgroundSchedulers() {
    }
}
