package com.ixvonix.lib;

import io.reactivex.schedulers.Schedulers;

/**
 * The shared computation scheduler, handed on to RxJava's Schedulers.computation().
 */
public final class ComputationSchedulerHolder {
    public static final Scheduler INSTANCE = new RxSchedulerAdapter(Schedulers.computation());

    private ComputationSchedulerHolder() {
    }
}
