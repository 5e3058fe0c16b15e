/*
 * Immutable list backed by the first length slots of an array that it shares and does not copy.
 * Reads are bounds-checked against length, and any null element is rejected when read.
 */
package com.ixvonix.lib;

import java.util.Objects;

public final class ImmutableObjectArray extends ImmutableCollection2 {
    /**
     * Shared empty instance with a zero-length array.
     */
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * The length must not exceed the array's size, or copyIntoArray fails when arraycopy throws.
     */
    public ImmutableObjectArray(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public int copyIntoArray(int offset, Object[] destination) {
        Object[] source = this.elements;
        int count = this.length;
        System.arraycopy(source, 0, destination, offset, count);
        return offset + count;
    }

    @Override
    public Object[] getInternalArray() {
        return this.elements;
    }

    @Override
    public int getInternalLength() {
        return this.length;
    }

    @Override
    public int getInternalOffset() {
        return 0;
    }

    @Override // java.util.List
    public Object get(int i) {
        ResultUtils.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        // A null stored in the array throws here instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public boolean isPartialArray() {
        return false;
    }

    @Override // java.util.List
    public int size() {
        return this.length;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
