package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.schedulers.Schedulers;

/**
 * The main-thread scheduler: RxJava's executor scheduler over a handler of the main looper.
 */
public final class MainSchedulerHolder {
    public static final Scheduler INSTANCE =
            new RxSchedulerAdapter(Schedulers.from(new Handler(Looper.getMainLooper())::post));

    private MainSchedulerHolder() {
    }
}
