package com.ixvonix.lib;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Runs its tasks on another dispatcher with at most the given number of workers at a time; each
 * worker (TaskRunner kind 20) takes queued tasks until the queue is empty.
 */
public final class LimitedTaskDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;
    private final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final AtomicInteger runningWorkers = new AtomicInteger();
    private final Object workerLock = new Object();

    public LimitedTaskDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.queue.add(block);
        synchronized (this.workerLock) {
            if (this.runningWorkers.get() >= this.parallelism) {
                return;
            }
            this.runningWorkers.incrementAndGet();
        }
        Runnable task = obtainNextTask();
        if (task != null) {
            this.dispatcher.dispatch(this, new TaskRunner(task, this, 20));
        }
    }

    /** The next queued task; null when the queue is empty, and then the calling worker stops. */
    public Runnable obtainNextTask() {
        while (true) {
            Runnable task = this.queue.poll();
            if (task != null) {
                return task;
            }
            synchronized (this.workerLock) {
                this.runningWorkers.decrementAndGet();
                if (this.queue.isEmpty()) {
                    return null;
                }
                this.runningWorkers.incrementAndGet();
            }
        }
    }
}
