/*
 * Comparison step that settles each comparison on the spot: every compare method reduces its
 * operands to a signed int, and classify maps it to the shared LESS, GREATER or EQUAL instance the
 * caller chains on.
 */
package com.ixvonix.lib;

import java.util.Comparator;

public final class DefaultComparison extends Comparison {
    @Override // com.ixvonix.lib.Comparison
    public final int result() {
        return 0;
    }

    @Override // com.ixvonix.lib.Comparison
    public final Comparison compareFalseFirst(boolean z, boolean z2) {
        int i;
        if (z == z2) {
            i = 0;
        } else if (z) {
            i = 1;
        } else {
            i = -1;
        }
        return classify(i);
    }

    @Override // com.ixvonix.lib.Comparison
    public final Comparison compareTrueFirst(boolean z, boolean z2) {
        int i;
        if (z2 == z) {
            i = 0;
        } else if (z2) {
            i = 1;
        } else {
            i = -1;
        }
        return classify(i);
    }

    @Override // com.ixvonix.lib.Comparison
    public final Comparison compare(int i, int i2) {
        int i3;
        // Uses two tests rather than subtraction, so i - i2 cannot overflow and flip the sign;
        // Integer.MIN_VALUE against 1 still gives -1.
        if (i < i2) {
            i3 = -1;
        } else {
            i3 = 0;
        }
        if (i > i2) {
            i3 = 1;
        }
        return classify(i3);
    }

    @Override // com.ixvonix.lib.Comparison
    public final Comparison compare(long j, long j2) {
        int i;
        if (j < j2) {
            i = -1;
        } else {
            i = 0;
        }
        if (j > j2) {
            i = 1;
        }
        return classify(i);
    }

    @Override // com.ixvonix.lib.Comparison
    public final Comparison compare(Object obj, Object obj2, Comparator comparator) {
        return classify(comparator.compare(obj, obj2));
    }

    /**
     * Only the sign counts: any negative, Integer.MIN_VALUE included, maps to LESS.
     */
    public static Comparison classify(int i) {
        if (i < 0) {
            return Comparison.LESS;
        } else if (i > 0) {
            return Comparison.GREATER;
        } else {
            return Comparison.EQUAL;
        }
    }
}
