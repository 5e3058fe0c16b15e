package com.ixvonix.lib;

import io.reactivex.Completable;

/**
 * A job with no result that reports its own end: each subscription runs the job with an emitter,
 * and the job tells the emitter that it completed or failed (RxJava's Completable.create).
 */
public final class EmitterCompletable {

    /** The job, run once per subscription. */
    public interface OnSubscribe {
        void subscribe(Emitter emitter) throws Exception;
    }

    /** What the job tells its observer. */
    public interface Emitter {
        void onComplete();

        void onError(Throwable error);
    }

    public final Completable completable;

    public EmitterCompletable(OnSubscribe onSubscribe) {
        this.completable = Completable.create(rxEmitter -> onSubscribe.subscribe(new Emitter() {
            @Override
            public void onComplete() {
                rxEmitter.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                rxEmitter.onError(error);
            }
        }));
    }

    public ScheduledCompletable subscribeOn(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        return new ScheduledCompletable(this, scheduler, 1);
    }
}
