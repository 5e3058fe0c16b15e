package com.ixvonix.lib;

import io.reactivex.schedulers.Schedulers;

/**
 * The shared single scheduler, handed on to RxJava's Schedulers.single().
 */
public final class SingleSchedulerHolder {
    public static final Scheduler INSTANCE = new RxSchedulerAdapter(Schedulers.single());

    private SingleSchedulerHolder() {
    }
}
