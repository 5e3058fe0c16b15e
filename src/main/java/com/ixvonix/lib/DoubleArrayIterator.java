/*
 * Read-only iterator over a double array that returns each element boxed as a Double, in index
 * order from zero. hasNext compares the cursor with the array length, and remove always throws.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class DoubleArrayIterator implements Iterator, KMappedMarker {
    public int index;
    public final double[] array;

    public DoubleArrayIterator(double[] array) {
        this.array = array;
    }

    public final Object nextDouble() {
        try {
            double[] dArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return Double.valueOf(dArr[i]);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so that a failed call past the end leaves index at the array
            // length and hasNext stays false.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public final Object next() {
        return nextDouble();
    }

    @Override
    public final void remove() {
        throwReadOnly();
        // Never reached, because throwReadOnly always throws.
        throw null;
    }
}
