package com.ixvonix.lib;

/** The scheduler for disk and network work, read as a field. */
public final class IoSchedulers {
    public static final Scheduler io = ConstantsHolder2.ioScheduler;

    private IoSchedulers() {
    }
}
