package com.ixvonix.lib;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Wraps a Comparator so it can be stored as a Serializable object, passing compare, equals,
 * hashCode and toString through to it.
 */
public final class ComparatorWrapper extends LogTag implements Serializable {
    public final Comparator comparator;
    private static final long serialVersionUID = 0L;

    public ComparatorWrapper(Comparator comparator) {
        // Calling getClass on a null comparator throws NullPointerException, so a wrapper is never
        // built around null.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public int compare(Object t, Object t2) {
        return this.comparator.compare(t, t2);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComparatorWrapper) {
            // Two wrappers are equal when their wrapped comparators are equal, not only when they
            // are the same wrapper.
            return this.comparator.equals(((ComparatorWrapper) obj).comparator);
        }
        return false;
    }

    public int hashCode() {
        return this.comparator.hashCode();
    }

    public String toString() {
        return this.comparator.toString();
    }
}
