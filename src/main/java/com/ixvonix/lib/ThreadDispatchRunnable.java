/*
 * A Runnable that passes its task and the AtomicBoolean to one of two Threads helpers chosen by
 * mode: 0 calls Threads.b, and any other value calls Threads.c. The flag is held by reference, so
 * its value is whatever other holders of the same object have set.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.Threads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ThreadDispatchRunnable implements Runnable {
    public final Runnable task;
    public final AtomicBoolean cancelled;
    public final int mode;

    public ThreadDispatchRunnable(Runnable runnable, AtomicBoolean atomicBoolean, int i) {
        this.mode = i;
        this.task = runnable;
        this.cancelled = atomicBoolean;
    }

    @Override
    public final void run() {
        int i = this.mode;
        AtomicBoolean atomicBoolean = this.cancelled;
        Runnable runnable = this.task;
        switch (i) {
            case 0:
                Threads.b(runnable, atomicBoolean);
                return;
            default:
                Threads.c(runnable, atomicBoolean);
                return;
        }
    }
}
