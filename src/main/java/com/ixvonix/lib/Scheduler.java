/*
 * Abstract task scheduler: subclasses supply workers through createWorker, and scheduleDirect runs
 * one Runnable on a freshly created worker. Each call makes its own worker, wraps the task
 * together with that worker in a TaskWrapper, hands the wrapper to the worker and returns it as
 * the caller's handle.
 */
package com.ixvonix.lib;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
    // Reads the drift tolerance property; the converted value is not kept
    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    public abstract AbstractScheduledExecutor createWorker();

    public ResultCallback3 scheduleDirect(Runnable run) {
        // The one-argument form schedules with TimeUnit.NANOSECONDS as the unit.
        return scheduleDirect(run, TimeUnit.NANOSECONDS);
    }

    public ResultCallback3 scheduleDirect(Runnable run, TimeUnit unit) {
       AbstractScheduledExecutor w = createWorker();
        // A null run throws NullPointerException before anything is scheduled, though createWorker
        // has already been called by then.
        if (run == null) {
            throw new NullPointerException("run is null");
        }
        TaskWrapper task = new TaskWrapper(run, w);
        w.schedule(task, unit);
        return task;
    }
}
