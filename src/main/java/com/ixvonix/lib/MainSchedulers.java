package com.ixvonix.lib;

/** The main-thread scheduler (SchedulerFactory's), under the names its callers use. */
public final class MainSchedulers {

    private MainSchedulers() {
    }

    public static Scheduler mainThread() {
        return SchedulerFactory.mainThread();
    }

    public static Scheduler main() {
        return SchedulerFactory.mainThread();
    }

    public static Scheduler a() {
        return SchedulerFactory.mainThread();
    }
}
