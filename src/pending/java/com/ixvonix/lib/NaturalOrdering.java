/*
 * A serializable singleton comparator that orders values by their own compareTo, with reverse()
 * returning the reversed singleton. readResolve swaps any deserialized copy for INSTANCE.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.Objects;

public final class NaturalOrdering extends LogTag implements Serializable {
    private static final long serialVersionUID = 0;
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    private Object readResolve() {
        return INSTANCE;
    }

    @Override // com.ixvonix.lib.LogTag
    public final LogTag reverse() {
        return ReversedNaturalOrder.INSTANCE;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // Both arguments must be non-null: compare(null, 1) throws NullPointerException here
        // before compareTo runs.
        Objects.requireNonNull(comparable);
        Objects.requireNonNull(comparable2);
        return comparable.compareTo(comparable2);
    }

    public final String toString() {
        return "Ordering.natural()";
    }
}
