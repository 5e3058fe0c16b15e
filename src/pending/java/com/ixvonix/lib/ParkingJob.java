/*
 * A coroutine bound to a thread. When it completes on any other thread, it calls
 * LockSupport.unpark on that thread; completing on that same thread skips the unpark, since the
 * thread is already running.
 */
package com.ixvonix.lib;

import java.util.concurrent.locks.LockSupport;

public final class ParkingJob extends BaseCoroutine {
    public final Thread thread;
    public final JobHandle job;

    public ParkingJob(CoroutineContext coroutineContext, Thread thread, JobHandle jobHandle) {
        super(coroutineContext, true);
        this.thread = thread;
        this.job = jobHandle;
    }

    @Override
    public final void afterCompletion(Object obj) {
        if (!Intrinsics.areEqual(Thread.currentThread(), this.thread)) {
            LockSupport.unpark(this.thread);
        }
    }
}
