/*
 * A lazy iterator base: hasNext calls computeNext at most once per element and caches the result
 * until next hands it out.
 */
package com.ixvonix.lib;

import java.util.NoSuchElementException;

public abstract class StateIterator extends EntryIterator {
    public Object nextValue;
    // 1: value ready, 2: not computed yet, 3: done, 4: computation failed
    public int state = 2;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int current = this.state;
        if (current == 4) {
            throw new IllegalStateException();
        }
        int ordinal = WindowUtils.ordinalOf(current);
        if (ordinal == 0) {
            return true;
        }
        if (ordinal == 2) {
            return false;
        }
        // Setting state 4 before the call means an exception from computeNext leaves the iterator
        // failed, so later hasNext calls throw IllegalStateException; computeNext signals the end
        // by setting state to 3.
        this.state = 4;
        this.nextValue = computeNext();
        if (this.state == 3) {
            return false;
        }
        this.state = 1;
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returning to state 2 and clearing the cached value means the iterator keeps no reference
        // to the element it handed out.
        this.state = 2;
        Object value = this.nextValue;
        this.nextValue = null;
        return value;
    }

    public abstract Object computeNext();
}
