package com.ixvonix.lib;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.MapsKt;

/**
 * The Kotlin runtime checks the code calls, under the names it uses; each hands on to kotlin.jvm.internal.Intrinsics. The set helpers follow the java.util.Set contracts.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Same as Kotlin's Intrinsics.checkNotNullParameter. */
    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Same as Kotlin's Intrinsics.checkNotNullParameter. */
    public static void requireParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Same as Kotlin's Intrinsics.checkNotNullExpressionValue. */
    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Same as Kotlin's Intrinsics.checkNotNullExpressionValue. */
    public static void requireValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Same as Kotlin's Intrinsics.areEqual. */
    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Same as Kotlin's Intrinsics.throwUninitializedPropertyAccessException. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Throws IllegalArgumentException when the condition does not hold. */
    public static void checkArgument(boolean condition) {
        androidx.core.util.Preconditions.checkArgument(condition);
    }

    /** The initial capacity of a hash table that holds expectedSize entries without growing. */
    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The equals of java.util.Set: the other is a set of the same size holding all elements. */
    public static boolean setEquals(Set set, Object other) {
        if (set == other) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set otherSet = (Set) other;
        return set.size() == otherSet.size() && set.containsAll(otherSet);
    }

    /** The hashCode of java.util.Set: the sum of the elements' hash codes. */
    public static int setHashCode(Collection set) {
        int hash = 0;
        for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    /**
     * Finishes removing the matching elements from a list that refused set(): the elements at
     * [keptCount, scanned) were already copied down, so matches after scanned are removed one by
     * one and then the copied range itself.
     */
    public static void removeMatchingFrom(List list, ObjectPredicate predicate, int keptCount, int scanned) {
        for (int index = list.size() - 1; index > scanned; index--) {
            if (predicate.apply(list.get(index))) {
                list.remove(index);
            }
        }
        for (int index = scanned - 1; index >= keptCount; index--) {
            list.remove(index);
        }
    }
}
