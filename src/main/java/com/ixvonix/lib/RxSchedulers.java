package com.ixvonix.lib;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** RxJava's io scheduler, read as a field. */
public final class RxSchedulers {
    public static final Scheduler io = Schedulers.io();

    private RxSchedulers() {
    }
}
