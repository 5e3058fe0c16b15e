/*
 * Worker handed out by a SchedulerPool. The constructor borrows a cached CountingThreadPool from
 * the pool's queue or creates one. dispose returns it to the queue stamped with an expiry, so
 * later workers can reuse it, and clears the tasks scheduled here.
 */
package com.ixvonix.lib;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PooledWorker extends AbstractScheduledExecutor {
    public final AtomicBoolean disposed = new AtomicBoolean();
    public final SchedulerPool pool;
    public final DisposableContainer tasks;
    public final CountingThreadPool worker;

    public PooledWorker(SchedulerPool pool) {
        this.pool = pool;
        this.tasks = new DisposableContainer(0);
        DisposableContainer poolWorkers = pool.disposables;
        CountingThreadPool selected;
        if (!poolWorkers.isDisposed()) {
            // Reuse a cached worker, or create a new one when the queue is empty
            do {
                ConcurrentLinkedQueue queue = pool.queue;
                if (queue.isEmpty()) {
                    selected = new CountingThreadPool(pool.threadFactory);
                    poolWorkers.add(selected);
                    break;
                }
                // poll can return null if another thread drained the queue after the isEmpty
                // check, so the loop tries again.
                selected = (CountingThreadPool) queue.poll();
            } while (selected == null);
        } else {
            // Once the pool's container is disposed, each new worker uses EmptyPoolTask.EMPTY
            // instead of borrowing or creating one.
            selected = EmptyPoolTask.EMPTY;
        }
        this.worker = selected;
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only the first dispose call return the worker, so it is never queued
        // twice.
        if (this.disposed.compareAndSet(false, true)) {
            this.tasks.dispose();
            SchedulerPool pool = this.pool;
            // keepAliveTime is added to nanoTime, so it is in nanoseconds; a value of
            // 60_000_000_000 sets the expiry 60 seconds after dispose.
            long expiration = System.nanoTime() + pool.keepAliveTime;
            CountingThreadPool worker = this.worker;
            worker.lastExecutionTime = expiration;
            pool.queue.offer(worker);
        }

    }

    @Override
    public final boolean isDisposed() {
        return this.disposed.get();
    }

    @Override
    public final TaskHandle schedule(Runnable runnable, TimeUnit unit) {
        DisposableContainer tasks = this.tasks;
        return tasks.isDisposed() ? NoOpDisposable.INSTANCE : this.worker.scheduleTask(runnable, unit, tasks);
    }
}
