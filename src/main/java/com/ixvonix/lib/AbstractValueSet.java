/*
 * Gives a Kotlin collection the java.util.Set equality contract. Two sets are equal when their
 * sizes match and this one contains every element of the other. The hash does not depend on
 * iteration order.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractValueSet extends kotlin.collections.AbstractCollection implements Set {
    @Override // java.util.Set, java.util.Collection
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        RuntimeChecks.checkParamNotNull(set, "other");
        return size() == set.size() ? containsAll(set) : false;
    }

    @Override // java.util.Set, java.util.Collection
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Summing the element hashes, with null counted as 0, gives equal sets the same hash
            // whatever order they iterate in.
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}
