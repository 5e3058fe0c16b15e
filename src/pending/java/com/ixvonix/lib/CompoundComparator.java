/*
 * Orders values by the first of two comparators that tells them apart, returning 0 only when both
 * call them equal. Equality and hashing follow the comparator array element by element, and
 * toString prints Ordering.compound with the listed comparators.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundComparator extends LogTag implements Serializable {
    private static final long serialVersionUID = 0;
    public final Comparator[] comparators;

    public CompoundComparator(OnResultOfComparator first, OnResultOfComparator second) {
        this.comparators = new Comparator[]{first, second};
    }

    @Override
    public final int compare(Object left, Object right) {
        int i = 0;
        while (true) {
            Comparator[] comparatorArr = this.comparators;
            if (i < comparatorArr.length) {
                // Example: if the first comparator returns 0 and the second returns -1, the result
                // is -1. If the first returns 3, the second is never called.
                int compare = comparatorArr[i].compare(left, right);
                if (compare != 0) {
                    return compare;
                }
                i++;
            } else {
                return 0;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof CompoundComparator) {
            return Arrays.equals(this.comparators, ((CompoundComparator) object).comparators);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    @Override
    public final String toString() {
        return StringHelper.appendAndBuild(new StringBuilder("Ordering.compound("), Arrays.toString(this.comparators), ")");
    }
}
