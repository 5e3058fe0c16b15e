/*
 * Stands in for a sorted set during Java serialization, holding only its comparator and its
 * elements. readResolve, which deserialization calls, rebuilds the set through a builder and
 * returns it in place of this proxy.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.Comparator;

public final class SortedSetSerializationProxy implements Serializable {
    private static final long serialVersionUID = 0;
    public final Comparator comparator;
    public final Object[] elements;

    public SortedSetSerializationProxy(Comparator comparator, Object[] elements) {
        this.comparator = comparator;
        this.elements = elements;
    }

    public Object readResolve() {
        SortedSetBuilder builder = new SortedSetBuilder(this.comparator);
        builder.addAll(this.elements);
        Object[] contents = builder.contents;
        Comparator builderComparator = builder.comparator;
        ArraySortedSet set = SortedSetFactory.construct(builder.size, builderComparator, contents);
        // The builder is left recording the built set's size and is flagged forceCopy.
        builder.size = set.elements.size();
        builder.forceCopy = true;
        return set;
    }
}
