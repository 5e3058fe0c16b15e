package com.ixvonix.lib;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's Scheduler type backed by an RxJava scheduler: workers and tasks are handed on to it,
 * and RxJava's disposables are seen through the app's ResultCallback3 handle.
 */
public final class RxSchedulerAdapter extends Scheduler {
    public final io.reactivex.Scheduler rx;

    public RxSchedulerAdapter(io.reactivex.Scheduler rx) {
        this.rx = rx;
    }

    @Override
    public AbstractScheduledExecutor createWorker() {
        final io.reactivex.Scheduler.Worker worker = rx.createWorker();
        return new AbstractScheduledExecutor() {
            @Override
            public ResultCallback3 schedule(Runnable runnable, TimeUnit timeUnit) {
                return handle(worker.schedule(runnable));
            }

            @Override
            public boolean shouldRetry() {
                return worker.isDisposed();
            }

            @Override
            public void onComplete3() {
                worker.dispose();
            }
        };
    }

    /** The RxJava scheduler behind an app scheduler; other app schedulers run tasks directly. */
    public static io.reactivex.Scheduler toRx(Scheduler scheduler) {
        if (scheduler instanceof RxSchedulerAdapter) {
            return ((RxSchedulerAdapter) scheduler).rx;
        }
        return Schedulers.from(scheduler::scheduleDirect);
    }

    /** An RxJava disposable as the app's handle: shouldRetry tells disposed, onComplete3 disposes. */
    public static ResultCallback3 handle(final Disposable disposable) {
        return new ResultCallback3() {
            @Override
            public boolean shouldRetry() {
                return disposable.isDisposed();
            }

            @Override
            public void onComplete3() {
                disposable.dispose();
            }
        };
    }
}
