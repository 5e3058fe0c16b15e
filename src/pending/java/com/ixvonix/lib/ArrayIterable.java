/*
 * Iterable that chooses its iterator source by a type code. Codes 0 through 4 wrap an Object, int,
 * long, float or double array. Code 5 calls a Function0 for an iterator, and any other code
 * delegates to an ObjectIterable.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;

public final class ArrayIterable implements Iterable, BaseMarker4 {
    public final Object source;
    public final int type;

    public ArrayIterable(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {

        switch (type) {
            case 0:
                return CoroutineLauncher.iteratorOf((Object[]) source);
            case 1:
                // The primitive-array cases check the array for null before building the iterator.
                NullChecks.checkParameterNotNull((int[]) source, "array");
                return new IntArrayIterator((int[]) source);
            case 2:
                NullChecks.checkParameterNotNull((long[]) source, "array");
                return new LongArrayIterator((long[]) source);
            case 3:
                NullChecks.checkParameterNotNull((float[]) source, "array");
                return new FloatArrayIterator((float[]) source);
            case 4:
                NullChecks.checkParameterNotNull((double[]) source, "array");
                return new DoubleArrayIterator((double[]) source);
            case 5:
                // The supplier is invoked on every iterator() call, so each loop gets a fresh
                // iterator.
                return new IteratorAdapter((Iterator)((Function0) source).invoke());
            default:
                return ((ObjectIterable) source).iterator();
        }
    }

    /**
     * Uses code 5, so the provider is cast to Function0 when iterated and must implement it.
     */
    public ArrayIterable(DeferredValueProvider source) {
        this.type = 5;
        this.source = source;
    }
}
