/*
 * Walks a float array in order, boxing each element as a Float, and refuses removal because the
 * sequence is read-only.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FloatArrayIterator implements Iterator<Float>, KMappedMarker {
    public int index;
    public final float[] array;

    public FloatArrayIterator(float[] values) {
        this.array = values;
    }

    public final Object nextValue() {
        try {
            float[] values = this.array;
            int i = this.index;
            this.index = i + 1;
            return Float.valueOf(values[i]);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Rolls back the increment so a failed next() leaves the iterator where it was: with a
            // length-2 array, index 2 becomes 3, the read fails, and index returns to 2, so
            // hasNext() stays false.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Iterator
    public Float next() {
        return (Float) nextValue();
    }

    @Override // java.util.Iterator
    public void remove() {
        // remove() always throws UnsupportedOperationException from throwReadOnly, so the array is
        // never changed through this iterator.
        throwReadOnly();
        throw null;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.array.length;
    }
}
