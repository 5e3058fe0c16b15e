/*
 * Wraps a sequence with a predicate and a sendWhen flag. Iteration is done by a FilterIterator.
 */
package com.ixvonix.lib;

import java.util.Iterator;

public final class FilteredSequence implements ObjectIterable {
    public final UnaryFunction predicate;
    public final boolean sendWhen;
    public final ObjectIterable sequence;

    public FilteredSequence(ObjectIterable sequence, boolean sendWhen, UnaryFunction predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a fresh FilterIterator over this object, so the sequence can be
        // iterated more than once.
        return new FilterIterator(this);
    }
}
