/*
 * Captures a command and its timing so it can be scheduled later. When schedule receives a
 * FutureCompleter, it wraps the command in a PriorityDispatchTask and submits that to the
 * delegate's ScheduledExecutorService. Mode 0 uses a fixed delay, where the period runs from the
 * end of one run to the start of the next; any other mode uses a fixed rate, where the period runs
 * from start to start.
 */
package com.ixvonix.lib;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class RepeatingTaskScheduler implements FutureResolver {

    public final ScheduledExecutorDelegate executor;
    public final Runnable   command;

    public final long initialDelay;

    public final long  period;
    public final TimeUnit          unit;
    /**
     * Besides picking delay or rate, mode sets the last PriorityDispatchTask argument: 1 for mode
     * 0 and 0 otherwise.
     */
    public final int mode;

    public RepeatingTaskScheduler(ScheduledExecutorDelegate taskExecutor, Runnable command, long initialDelay, long period, TimeUnit unit, int mode) {
        this.mode = mode;
        this.executor = taskExecutor;
        this.command = command;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(FutureCompleter callback) {
        int mode = this.mode;
        Runnable command = this.command;
        ScheduledExecutorDelegate executor = this.executor;
        switch (mode) {
            case 0:
                ScheduledExecutorService scheduledExecutorService = executor.scheduler;
                PriorityDispatchTask priorityDispatchTask = new PriorityDispatchTask(executor, command, callback, 1);
                long initialDelay = this.initialDelay;
                long period = this.period;
                TimeUnit unit = this.unit;
                // With an initial delay of 2 s, a period of 5 s and runs that take 1 s, the runs
                // start at 2, 8 and 14 s.
                return scheduledExecutorService.scheduleWithFixedDelay(priorityDispatchTask, initialDelay, period, unit);
            default:
                ScheduledExecutorService scheduledExecutorService2 = executor.scheduler;
                PriorityDispatchTask priorityDispatchTask2 = new PriorityDispatchTask(executor, command, callback, 0);
                long initialDelay2 = this.initialDelay;
                long period2 = this.period;
                TimeUnit unit2 = this.unit;
                // With the same numbers at a fixed rate, runs start at 2, 7 and 12 s; a run longer
                // than the period delays the next one instead of overlapping it.
                return scheduledExecutorService2.scheduleAtFixedRate(priorityDispatchTask2, initialDelay2, period2, unit2);
        }
    }
}
