package com.ixvonix.lib;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

/**
 * Executor ensuring that all Runnables submitted are executed in order, using the provided
 * Executor, and sequentially such that no two will ever be running at the same time.
 */
public final class SequentialExecutor implements Executor {
    public static final Logger log =
            Logger.getLogger(SequentialExecutor.class.getName());

    public final Executor delegate;

    /**
     * Also serves as the lock around the queue, the worker state and the run count.
     */
    public final ArrayDeque workQueue = new ArrayDeque();

    /**
     * Worker state: 1 = idle, 2 = queuing, 3 = queued, 4 = running.
     */
    public int workerRunningState = 1;
    /**
     * Compared with a snapshot taken in execute to tell whether the worker ran after a given
     * submission.
     */
    public long workerRunCount = 0L;

    public final QueueWorker worker = new QueueWorker(this, 0);

    /**
     * Creates a new SequentialExecutor that will execute tasks on the provided delegate executor.
     */
    public SequentialExecutor(Executor executor) {
        this.delegate = Preconditions.checkNotNull(executor);
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{"
                + delegate + "}";
    }

    @Override
    public final void execute(Runnable task) {
        Runnable submittedTask;
        long oldRunCount;
        Preconditions.checkNotNull(task);
        synchronized (workQueue) {
            int state = workerRunningState;
            // A queued or running worker will drain the queue, so the task is only appended and
            // the delegate is not called again.
            if (state == 4 || state == 3) {
                workQueue.add(task);
                return;
            }

            // Snapshot taken under the lock, so the later check sees any run that happened in
            // between.
            oldRunCount = workerRunCount;
            submittedTask = new QueueWorker(this, task);
            workQueue.add(submittedTask);
            workerRunningState = 2;
        }

        // Do not submit the task to Executor while holding a lock. The Executor may run the task
        // synchronously which may then do something re-entrant that deadlocks against our lock.
        try {
            delegate.execute(this.worker);
        } catch (RuntimeException | Error e) {
            synchronized (workQueue) {
                int state = workerRunningState;
                // The wrapper is withdrawn only while the worker is idle or queuing. It was the
                // last element added, hence the search from the tail.
                boolean removed = (state == 1 || state == 2)
                        && workQueue.removeLastOccurrence(submittedTask);
                // A rejection is only ignored when the task is no longer waiting in the queue.
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }
            return;
        }

        // Once the worker has left the queuing state there is nothing to mark.
        if (workerRunningState != 2) {
            return;
        }
        // Mark the worker as queued only if no other run has happened since this submission.
        synchronized (workQueue) {
            if (workerRunCount == oldRunCount && workerRunningState == 2) {
                workerRunningState = 3;
            }
        }
    }
}
