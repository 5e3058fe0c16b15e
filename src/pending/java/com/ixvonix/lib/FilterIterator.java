/*
 * Lazily iterates either a filtered sequence (kind 0) or a take-while sequence (kind 1), depending
 * on the constructor used. state caches a look-ahead: -1 means not yet computed, 1 means nextValue
 * holds the next element, and 0 means the end has been reached. hasNext and next compute the
 * look-ahead on demand, and next resets it to -1. Each element is therefore tested once, and
 * hasNext may be called any number of times between calls to next.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilterIterator implements Iterator, BaseMarker4 {
    public final int kind;
    public final Iterator iterator;
    /**
     * Holds the looked-ahead element only while state is 1; next clears it so that no reference to
     * a returned element is kept.
     */
    public Object nextValue;
    public int state;
    public final ElementSequence source;

    public FilterIterator(FilteredSequence filteredSequence) {
        this.kind = 0;
        this.source = filteredSequence;
        this.iterator = filteredSequence.sequence.iterator();
        this.state = -1;
    }

    /**
     * Takes the first element whose predicate result equals sendWhen, so sendWhen true keeps matches
     * and false keeps non-matches.
     */
    public final void advanceToMatch() {
        // Skips every rejected element in one call and stores 0 once the source runs out. For
        // example, over 1, 2, 3, 4 with an is-even predicate, sendWhen true yields 2 and 4, and
        // false yields 1 and 3.
        while (true) {
            Iterator it = this.iterator;
            if (it.hasNext()) {
                Object next = it.next();
                ElementSequence sequence = this.source;
                if (((Boolean) ((FilteredSequence) sequence).predicate.invoke(next)).booleanValue() == ((FilteredSequence) sequence).sendWhen) {
                    this.nextValue = next;
                    this.state = 1;
                    return;
                }
            } else {
                this.state = 0;
                return;
            }
        }
    }

    /**
     * Tests only the next element. The first element that fails the predicate, or running out,
     * sets state 0, and because hasNext never advances from 0, iteration stops there even if later
     * elements match. Over 2, 4, 5, 6 with an is-even predicate it yields 2 and 4.
     */
    public final void advanceToMatchType() {
        Iterator it = this.iterator;
        if (it.hasNext()) {
            Object next = it.next();
            if (((Boolean) ((WhileMatchingSequence) this.source).predicate.invoke(next)).booleanValue()) {
                this.state = 1;
                this.nextValue = next;
                return;
            }
        }
        this.state = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Computes only when state is -1, so repeated calls consume no extra elements.
        int kind = this.kind;
        boolean z = false;
        switch (kind) {
            case 0:
                int state = this.state;
                if (state == -1) {
                    advanceToMatch();
                }
                if (this.state == 1) {
                    z = true;
                }
                return z;
            default:
                int currentState = this.state;
                if (currentState == -1) {
                    advanceToMatchType();
                }
                if (this.state == 1) {
                    z = true;
                }
                return z;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                int state = this.state;
                if (state == -1) {
                    advanceToMatch();
                }
                // Any state other than 0 here means 1, because the advance has just run if the
                // state was -1.
                if (this.state != 0) {
                    Object value = this.nextValue;
                    this.nextValue = null;
                    // Resetting to -1 makes the next hasNext or next pull a fresh element.
                    this.state = -1;
                    return value;
                }
                throw new NoSuchElementException();
            default:
                int currentState = this.state;
                if (currentState == -1) {
                    advanceToMatchType();
                }
                if (this.state != 0) {
                    Object value2 = this.nextValue;
                    this.nextValue = null;
                    this.state = -1;
                    return value2;
                }
                throw new NoSuchElementException();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Both kinds are read-only, so removal through this iterator is never allowed.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Kind 1 reads from the take-while sequence's source, while kind 0 reads from the filtered
     * sequence's sequence field.
     */
    public FilterIterator(WhileMatchingSequence sequence) {
        this.kind = 1;
        this.source = sequence;
        this.iterator = sequence.source.iterator();
        this.state = -1;
    }
}
