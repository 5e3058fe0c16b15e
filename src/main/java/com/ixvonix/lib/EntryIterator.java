package com.ixvonix.lib;

import java.util.Iterator;

/**
 * Iterator over an immutable collection: it can be read but not used to remove elements.
 */
public abstract class EntryIterator<E> implements Iterator<E> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
