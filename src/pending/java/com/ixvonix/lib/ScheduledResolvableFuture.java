/*
 * A resolvable future whose constructor schedules a DispatchTask, built from itself and 24,
 * through the given scheduler; delay and ordering queries delegate to that scheduled future.
 */
package com.ixvonix.lib;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledResolvableFuture extends AbstractResolvableFuture implements ScheduledFuture {

    public static final int INITIAL_VALUE = 0;

    public final ScheduledFuture future;

    public ScheduledResolvableFuture(FutureScheduler block) {
        future = block.schedule(new DispatchTask(this, 24));
    }

    @Override
    public final void b() {
        // Cancels the scheduled future, passing the result of l() as its interrupt flag.
        future.cancel(l());
    }

    @Override
    public int compareTo(Object delayed) {
        return future.compareTo((Delayed) delayed);
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return future.getDelay(unit);
    }
}
