package com.ixvonix.lib;

import io.reactivex.schedulers.Schedulers;

/**
 * The shared trampoline scheduler, handed on to RxJava's Schedulers.trampoline().
 */
public final class TrampolineSchedulerHolder {
    public static final Scheduler INSTANCE = new RxSchedulerAdapter(Schedulers.trampoline());

    private TrampolineSchedulerHolder() {
    }
}
