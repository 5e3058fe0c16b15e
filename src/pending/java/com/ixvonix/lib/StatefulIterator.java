/*
 * Read-only iterator skeleton: a subclass implements computeNext to produce the next value, and
 * hasNext and next drive it through the state field, with nextValue holding the value between
 * them. remove always throws.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class StatefulIterator implements Iterator, ReadOnlyMarker {
    public IteratorState state = IteratorState.NotReady;
    public Object nextValue;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // If computeNext returns without setting a state, Failed stays, and every later hasNext
        // throws.
        if (this.state == IteratorState.Failed) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Ordinal 0 answers true without computing, ordinal 2 answers false, and any other state
        // is set to Failed before computeNext runs, so computeNext must set Ready and nextValue
        // itself for hasNext to answer true.
        int iOrdinal = this.state.ordinal();
        boolean z = false;
        if (iOrdinal != 0) {
            if (iOrdinal != 2) {
                this.state = IteratorState.Failed;
                computeNext();
                if (this.state == IteratorState.Ready) {
                    z = true;
                }
            }
            return z;
        }
        return true;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // NotReady marks the stored value as consumed, so the next hasNext asks computeNext again.
        this.state = IteratorState.NotReady;
        return this.nextValue;
    }

    public abstract void computeNext();
}
