/*
 * Hands back one held value at most once: NO_VALUE marks the iterator empty, so after next returns
 * pending, hasNext turns false, and null counts as a value.
 */
package com.ixvonix.lib;

import java.util.NoSuchElementException;

public final class ValueOnceIterator extends EntryIterator {
    public static final Object NO_VALUE = new Object();
    public Object  pending;

    @Override
    public final boolean hasNext() {
        return this.pending != NO_VALUE;
    }

    @Override
    public final Object next() {
        Object value = this.pending;
        if (value == NO_VALUE) {
            throw new NoSuchElementException();
        }
        this.pending = NO_VALUE;
        return value;
    }
}
