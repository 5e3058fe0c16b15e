package com.ixvonix.lib;

import io.reactivex.schedulers.Schedulers;

/**
 * The shared newThread scheduler, handed on to RxJava's Schedulers.newThread().
 */
public final class NewThreadSchedulerHolder {
    public static final Scheduler INSTANCE = new RxSchedulerAdapter(Schedulers.newThread());

    private NewThreadSchedulerHolder() {
    }
}
