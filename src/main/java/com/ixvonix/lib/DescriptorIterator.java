/*
 * Walks a SerialDescriptor's elements in index order, yielding element descriptors when kind is 0
 * and element names for any other kind; remove always throws.
 */
package com.ixvonix.lib;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorIterator implements Iterator, ReadOnlyMarker {
    public final int kind;
    public final SerialDescriptor descriptor;
    /**
     * Counts down from the element count; hasNext is true while it is above zero.
     */
    public int remaining;

    public DescriptorIterator(SerialDescriptor serialDescriptor, int i) {
        this.kind = i;
        this.descriptor = serialDescriptor;
        this.remaining = serialDescriptor.getElementsCount();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.remaining > 0;
            default:
                return this.remaining > 0;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // The index is the count minus remaining before the decrement: with 3 elements,
                // next gives indexes 0, 1, 2, after which hasNext is false.
                return this.descriptor.getElementDescriptor(this.descriptor.getElementsCount() - this.remaining--);
            default:
                return this.descriptor.getElementName(this.descriptor.getElementsCount() - this.remaining--);
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
