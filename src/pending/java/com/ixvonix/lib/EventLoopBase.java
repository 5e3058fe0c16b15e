/*
 * Base for an event loop that counts its users in one long and keeps an optional FIFO queue of
 * unconfined tasks. Each unconfined user adds 2^32 and any other user adds 1. Subclasses supply
 * the thread, the next-event step and shutdown, while delayed resumes go to the shared
 * EventLoopHolder.INSTANCE.
 */
package com.ixvonix.lib;

public abstract class EventLoopBase extends Message2 {
    public static final int UNSET = 0;
    public long useCount;
    public boolean shutdownRequested;
    public TaskQueue unconfinedQueue;

    // unconfined users are counted in the upper 32 bits of useCount
    public final boolean isUnconfinedLoopActive() {
        // True while at least one unconfined user is counted, since each one adds 4294967296,
        // which is 2^32.
        return this.useCount >= 4294967296L;
    }

    /**
     * Runs one task from the front of the queue; returns false when the queue is absent or empty,
     * so a caller can loop until it gets false.
     */
    public final boolean processUnconfinedEvent() {
        Task task;
        TaskQueue taskQueue = this.unconfinedQueue;
        if (taskQueue != null) {
            if (taskQueue.isEmpty()) {
                task = null;
            } else {
                task = (Task) taskQueue.removeFirst();
            }
        } else {
            task = null;
        }
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public void scheduleResumeAfterDelay(long j, DelayableTask delayableTask) {
        EventLoopHolder.INSTANCE.scheduleDelayed(j, delayableTask);
    }

    public abstract Thread getThread();

    public abstract long processNextEvent();

    public abstract void shutdown();

    public final void decrementUseCount(boolean z) {
        long j;
        if (z) {
            j = 4294967296L;
        } else {
            j = 1;
        }
        long j2 = this.useCount - j;
        this.useCount = j2;
        // Shutdown needs both a count of 0 or less and the flag: incrementUseCount(false) gives 1
        // and sets the flag, then decrementUseCount(false) gives 0 and shuts down. Unconfined
        // users alone never set the flag.
        if (j2 <= 0 && this.shutdownRequested) {
            shutdown();
        }
    }

    public final void dispatchUnconfined(Task task) {
        TaskQueue taskQueue = this.unconfinedQueue;
        if (taskQueue == null) {
            // The queue is created lazily, on the first dispatch.
            taskQueue = new TaskQueue();
            this.unconfinedQueue = taskQueue;
        }
        taskQueue.addLast(task);
    }

    public final void incrementUseCount(boolean z) {
        long j;
        if (z) {
            j = 4294967296L;
        } else {
            j = 1;
        }
        this.useCount += j;
        if (!z) {
            this.shutdownRequested = true;
        }
    }
}
