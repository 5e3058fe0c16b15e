package com.ixvonix.lib;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over a short array that boxes each element as a UShort. The array is not
 * copied, so later changes to it are visible.
 */
public final class UShortArrayIterator implements Iterator {
    public int index;
    public final short[] array;

    public UShortArrayIterator(short[] array) {
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public final Object next() {
        // Past the end it throws with the index as message, and the index stays where it was.
        if (this.index >= this.array.length) {
            throw new NoSuchElementException(String.valueOf(this.index));
        }
        return new UShort(this.array[this.index++]);
    }
}
