/*
 * A lazy sequence over another ObjectIterable and a UnaryFunction, whose kind of iterator is fixed
 * at construction; each iterator() call returns a new iterator.
 */
package com.ixvonix.lib;

import java.util.Iterator;

public final class TransformSequence implements ObjectIterable {
    public final ObjectIterable sequence;
    public final UnaryFunction transformer;
    public final int kind;

    /**
     * Both constructor branches store the same fields, and kind matters only in iterator().
     */
    public TransformSequence(ObjectIterable objectIterable, UnaryFunction unaryFunction, int i) {
        this.kind = i;
        if (i != 1) {
            Intrinsics.checkNotNullParameter(objectIterable, "sequence");
            this.sequence = objectIterable;
            this.transformer = unaryFunction;
            return;
        }
        Intrinsics.checkNotNullParameter(objectIterable, "sequence");
        this.sequence = objectIterable;
        this.transformer = unaryFunction;
    }

    @Override // com.ixvonix.lib.ObjectIterable
    public final Iterator iterator() {
        // kind 0 selects FilterIterator, and any other value, including 1, selects
        // TransformIterator.
        switch (this.kind) {
            case 0:
                return new FilterIterator(this);
            default:
                return new TransformIterator(this);
        }
    }
}
