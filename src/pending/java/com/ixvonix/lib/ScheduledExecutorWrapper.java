/*
 * Decorates a ScheduledExecutorService by wrapping each task before passing it on to the delegate.
 * One-shot schedules wrap the work in a TrustedFutureTask, with a Runnable first turned into a
 * Callable that yields null. Periodic schedules wrap it in a LoggingRunnableTask. Every schedule
 * method returns a ScheduledTaskFuture that pairs the wrapper with the delegate's future. The same
 * service also goes to ExecutorServiceWrapper, which handles the non-scheduled calls.
 */
package com.ixvonix.lib;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends ExecutorServiceWrapper implements ScheduledExecutorService {

    /**
     * The same service passed to the superclass, kept with its scheduled type so the schedule
     * methods can call it.
     */
    public final ScheduledExecutorService delegate;

    public ScheduledExecutorWrapper(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.delegate = scheduledExecutorService;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        TrustedFutureTask task = new TrustedFutureTask(callable);
        ScheduledFuture schedule = this.delegate.schedule(task, delay, unit);
        // The caller's future holds both the wrapper task and the delegate's ScheduledFuture, not
        // the raw delegate future alone.
        return new ScheduledTaskFuture(task, schedule);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        LoggingRunnableTask loggingRunnableTask = new LoggingRunnableTask(runnable);
        // A periodic task reruns, so the same LoggingRunnableTask instance is invoked on every
        // period.
        ScheduledFuture scheduleAtFixedRate = this.delegate.scheduleAtFixedRate(loggingRunnableTask, initialDelay, period, unit);
        return new ScheduledTaskFuture(loggingRunnableTask, scheduleAtFixedRate);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
        LoggingRunnableTask loggingRunnableTask = new LoggingRunnableTask(runnable);
        ScheduledFuture scheduleWithFixedDelay = this.delegate.scheduleWithFixedDelay(loggingRunnableTask, initialDelay, delay, unit);
        return new ScheduledTaskFuture(loggingRunnableTask, scheduleWithFixedDelay);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit unit) {
        // Executors.callable with null makes the future's result null once the runnable completes.
        TrustedFutureTask task = new TrustedFutureTask(Executors.callable(runnable, null));
        ScheduledFuture schedule = this.delegate.schedule(task, delay, unit);
        return new ScheduledTaskFuture(task, schedule);
    }
}
