/*
 * A node in a linked list of fixed-size segments that packs its pointer count and cleaned-slot
 * count into one atomic int. It counts as removed once every slot is cleaned, no pointer remains
 * and it has a successor.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class SegmentBase extends LinkedListNode implements CompletionMarker {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(SegmentBase.class, "cleanedAndPointers");
    public final long id;
    // Upper 16 bits count pointers to this segment, lower bits count cleaned slots.
    private volatile int cleanedAndPointers;

    public SegmentBase(long j, SegmentBase segmentBase, int i) {
        super(segmentBase);
        this.id = j;
        this.cleanedAndPointers = i << 16;
    }

    public abstract int getSegmentSize();

    @Override
    public final boolean isRemoved() {
        return cleanedAndPointersUpdater.get(this) == getSegmentSize() && getNext() != null;
    }

    public abstract void onCancellation(int i, JobContext context);

    public final boolean releasePointer() {
        // Removes one pointer (65536 = 1 << 16); e.g. size 16 with one pointer holds 65552, and
        // the release leaves 16, so the result is true when a successor exists.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == getSegmentSize() && getNext() != null;
    }

    public final void onSlotCleaned() {
        // Can equal the size only when no pointer is held, because each pointer adds 65536.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getSegmentSize()) {
            remove();
        }
    }

    public final boolean tryIncPointers() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = cleanedAndPointersUpdater;
            int i = atomicIntegerFieldUpdater.get(this);
            // Refuses a new pointer once the segment counts as removed; the compare-and-set
            // retries if another thread changed the count in between.
            if (i != getSegmentSize() || getNext() == null) {
                if (atomicIntegerFieldUpdater.compareAndSet(this, i, i + 65536)) {
                    return true;
                }
            } else {
                return false;
            }
        }
    }
}
