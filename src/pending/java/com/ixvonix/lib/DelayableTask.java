/*
 * Base for a delayed task kept in a time-ordered queue. _heap holds the owning queue, the DISPOSED
 * symbol after cancellation, or null, and index holds the task's position for removal.
 * tryScheduleAt inserts the task while holding its own lock and then the queue's, and execute
 * takes the same locks in the same order to remove it. After disposal the task can no longer be
 * scheduled or attached to a heap.
 */
package com.ixvonix.lib;

import org.jetbrains.annotations.Nullable;

public abstract class DelayableTask implements Runnable, Comparable, Action {
    @Nullable
    private volatile Object _heap;
    public long nanoTime;
    /**
     * Starts at -1 and is passed to removeAt by execute, so it must match the task's current slot
     * while it is queued.
     */
    public int index;

    public DelayableTask(long nanoTime) {
        this.nanoTime = nanoTime;
        this.index = -1;
    }

    // Removes this task from its queue and marks it as disposed.
    @Override
    public final void execute() {
        synchronized (this) {
            Object obj = this._heap;
            Symbol symbol = ProcessInfoProvider.DISPOSED;
            if (obj == symbol) {
                return;
            }
            TaskHeap heap;
            if (obj instanceof DelayedTaskQueue) {
                heap = (DelayedTaskQueue) obj;
            } else {
                heap = null;
            }
            if (heap != null) {
                synchronized (heap) {
                    // Re-reads _heap under the queue lock and removes the task only while it is
                    // still attached.
                    if (getHeap() != null) {
                        heap.removeAt(this.index);
                    }
                }
            }
            this._heap = symbol;
        }
    }

    @Override
    public final int compareTo(Object o) {
        DelayableTask other = (DelayableTask) o;
        // Ordering uses the sign of the difference, so times that wrap past Long.MAX_VALUE still
        // sort correctly. Example: this at Long.MAX_VALUE and other at Long.MIN_VALUE differ by
        // -1, so this sorts first.
        long j = this.nanoTime - other.nanoTime;
        return j > 0 ? 1 : j < 0 ? -1 : 0;
    }

    public final TaskHeap getHeap() {
        Object obj = this._heap;
        if (obj instanceof TaskHeap) {
            return (TaskHeap) obj;
        }
        return null;
    }

    // Returns 0 when scheduled, 1 when the event loop is completed, 2 when this task is disposed.
    public final int tryScheduleAt(long j, DelayedTaskQueue queue, DelayedEventLoop eventLoop) {
        synchronized (this) {
            if (this._heap == ProcessInfoProvider.DISPOSED) {
                return 2;
            }
            synchronized (queue) {
                DelayableTask[] delayableTaskArr = queue.queue;
                DelayableTask delayableTask = delayableTaskArr != null ? delayableTaskArr[0] : null;
                // A completed loop rejects the task before any queue time is changed.
                boolean z = DelayedEventLoop.completedUpdater.get(eventLoop) != 0;
                if (z) {
                    return 1;
                }
                // With a head present, j is first lowered to the head's time if that is earlier,
                // and timeNow only moves forward. Example: timeNow 100, head 90 and j 120 give j
                // 90, so timeNow stays 100. With an empty queue, timeNow is set to j directly.
                if (delayableTask == null) {
                    queue.timeNow = j;
                } else {
                    long j2 = delayableTask.nanoTime;
                    if (j2 - j < 0) {
                        j = j2;
                    }
                    if (j - queue.timeNow > 0) {
                        queue.timeNow = j;
                    }
                }
                long j3 = this.nanoTime;
                long j4 = queue.timeNow;
                // Clamps the task so it is never due before timeNow: nanoTime 80 with timeNow 100
                // becomes 100.
                if (j3 - j4 < 0) {
                    this.nanoTime = j4;
                }
                queue.add(this);
                return 0;
            }
        }
    }

    public final void setHeap(DelayedTaskQueue queue) {
        boolean z;
        if (this._heap != ProcessInfoProvider.DISPOSED) {
            z = true;
        } else {
            z = false;
        }
        // Throws once the task is disposed, so a removed task cannot be attached to a queue again.
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        this._heap = queue;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Delayed[nanos=");
        return StringBuilderUtils.appendAndBuild(sb, this.nanoTime, ']');
    }
}
