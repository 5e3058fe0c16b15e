/*
 * Hands out char buffers from four slots, giving back a slot's pooled buffer when it is long
 * enough and otherwise allocating a new one.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CharArrayPool {
    public static final int[] bufferSizes = {8000, 8000, 2000, 2000};
    public static final int[] minBufferSizes = {4000, 4000, 200, 200};
    public final AtomicReferenceArray charBuffers = new AtomicReferenceArray<>(4);
    public final AtomicReferenceArray pooledBuffers = new AtomicReferenceArray<>(4);

    /**
     * index must be 0 to 3, the slot count; anything else throws. Example: index 2 with minSize 50
     * raises the size to 200, so a pooled buffer of length 150 is dropped and a new char[200] is
     * returned.
     */
    public final char[] obtain(int index, int minSize) {
        int defaultSize = minBufferSizes[index];
        if (minSize < defaultSize) {
            minSize = defaultSize;
        }
        // getAndSet empties the slot, so two callers never receive the same pooled array.
        final char[] buffer = (char[]) this.pooledBuffers.getAndSet(index, null);
        return buffer == null || buffer.length < minSize ? new char[minSize] : buffer;
    }
}
