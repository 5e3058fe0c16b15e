/*
 * Fixed 128-slot ring of TimedRunnable tasks shared across threads, coordinated through atomic
 * field updaters instead of locks. offer writes at producerIndex, poll claims slots by
 * compare-and-set on consumerIndex, and pollAt takes a task at a given index only if its blocking
 * mode matches. blockingTasksInBuffer counts queued tasks whose taskMode is 1.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.Nullable;

public final class TaskQueue2 {
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater;
    public static final AtomicIntegerFieldUpdater producerIndexUpdater;
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater;
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater;
    private volatile int blockingTasksInBuffer;
    private volatile int consumerIndex;
    @Nullable
    private volatile Object lastScheduledTask;
    public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);
    private volatile int producerIndex;

    static {
        Class cls = TaskQueue2.class;
        lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(cls, Object.class, "lastScheduledTask");
        producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(cls, "producerIndex");
        consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(cls, "consumerIndex");
        blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(cls, "blockingTasksInBuffer");
    }

    public final TimedRunnable offer(TimedRunnable timedRunnable) {
        AtomicIntegerFieldUpdater indexUpdater;
        while (true) {
            indexUpdater = producerIndexUpdater;
            // A difference of 127 already counts as full, so one of the 128 slots stays unused.
            if (indexUpdater.get(this) - consumerIndexUpdater.get(this) != 127) {
                break;
            }
            // buffer full: the task goes back to the caller
            return timedRunnable;
        }
        if (timedRunnable.callback.taskMode == 1) {
            blockingTasksInBufferUpdater.incrementAndGet(this);
        }
        // Masking with 127 maps the ever-growing indices to slots, so index 130 lands in slot 2.
        // Int overflow keeps this valid because 128 divides 2^32.
        int slot = indexUpdater.get(this) & 127;
        while (true) {
            AtomicReferenceArray atomicReferenceArray = this.buffer;
            // A slot whose task a consumer has claimed but not yet cleared is waited out with
            // Thread.yield before it is reused.
            if (atomicReferenceArray.get(slot) != null) {
                Thread.yield();
            } else {
                // The task is stored before producerIndex advances, so a consumer that sees the
                // new index also finds the task.
                atomicReferenceArray.lazySet(slot, timedRunnable);
                indexUpdater.incrementAndGet(this);
                return null;
            }
        }
    }

    public final TimedRunnable poll() {
        while (true) {
            AtomicIntegerFieldUpdater indexUpdater = consumerIndexUpdater;
            int index = indexUpdater.get(this);
            if (index - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            int slot = index & 127;
            if (indexUpdater.compareAndSet(this, index, index + 1)) {
                TimedRunnable timedRunnable = (TimedRunnable) this.buffer.getAndSet(slot, null);
                // A claimed slot can already be empty if pollAt took its task first; in that case
                // the loop moves on to the next index.
                if (timedRunnable == null) {
                    continue;
                }
                if (timedRunnable.callback.taskMode == 1) {
                    blockingTasksInBufferUpdater.decrementAndGet(this);
                }
                return timedRunnable;
            }
        }
    }

    public final TimedRunnable pollAt(int index, boolean blocking) {
        int slot = index & 127;
        AtomicReferenceArray atomicReferenceArray = this.buffer;
        TimedRunnable timedRunnable = (TimedRunnable) atomicReferenceArray.get(slot);
        // A task is taken only if its blocking mode matches the request. The slot is cleared by
        // compare-and-set, so a racing poll or pollAt gets the task at most once.
        if (timedRunnable != null && (timedRunnable.callback.taskMode == 1) == blocking) {
            do {
                if (!atomicReferenceArray.compareAndSet(slot, timedRunnable, null)) {
                } else if (!blocking) {
                    return timedRunnable;
                } else {
                    blockingTasksInBufferUpdater.decrementAndGet(this);
                    return timedRunnable;
                }
            } while (atomicReferenceArray.get(slot) == timedRunnable);
            return null;
        }
        return null;
    }
}
