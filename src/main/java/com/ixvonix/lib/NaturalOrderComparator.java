/*
 * Orders objects by their own compareTo, casting both arguments to Comparable, so an argument that
 * is not Comparable throws ClassCastException.
 */
package com.ixvonix.lib;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        Intrinsics.t(comparable, "a");
        Intrinsics.t(comparable2, "b");
        return comparable.compareTo(comparable2);
    }

    /**
     * Reversal returns Kotlin's reverseOrder comparator rather than wrapping this instance.
     */
    @Override
    public final Comparator reversed() {
        return kotlin.comparisons.ComparisonsKt.reverseOrder();
    }
}
