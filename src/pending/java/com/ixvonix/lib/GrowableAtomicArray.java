/*
 * Stores slots in an AtomicReferenceArray and replaces it with a larger copy when a write goes
 * past its end. Reads past the end return null instead of throwing. The array field is volatile,
 * so other threads see a replacement array once it has been assigned.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReferenceArray;

import org.jetbrains.annotations.NotNull;

public final class GrowableAtomicArray {

    @NotNull
    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int initialCapacity) {
        array = new AtomicReferenceArray<>(initialCapacity);
    }

    public final int size() {
        return array.length();
    }

    public final Object slotAt(int index) {
        AtomicReferenceArray<Object> current = this.array;
        return index < current.length() ? current.get(index) : null;
    }

    public final void setSlot(int index, SlotValue value) {
        AtomicReferenceArray<Object> current = this.array;
        int currentSize = current.length();
        if (index < currentSize) {
            current.set(index, value);
            return;
        }
        // Grow to at least double the current size
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(index + 1 < currentSize * 2 ? currentSize * 2 : index + 1);
        for (int slot = 0; slot < currentSize; slot++) {
            grown.set(slot, current.get(slot));
        }
        grown.set(index, value);
        // The swap comes last, so a reader never sees the grown array before the old slots and the
        // new value are copied in.
        this.array = grown;
    }
}
