/*
 * A single shared empty node set: leftChild and rightChild return the same EMPTY instance for any
 * count, and iterator returns the shared EmptyIterators.EMPTY_ITERATOR.
 */
package com.ixvonix.lib;

import java.util.Iterator;

public final class EmptyNodeSet implements ObjectIterable, ClosedIterable {
    public static final EmptyNodeSet EMPTY = new EmptyNodeSet();

    @Override
    public final ObjectIterable leftChild(int count) {
        return EMPTY;
    }

    @Override
    public final ObjectIterable rightChild(int count) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterators.EMPTY_ITERATOR;
    }
}
