package com.ixvonix.lib;

import java.util.HashSet;
import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * The Kotlin runtime members the code calls through the short name e62; each hands on to
 * kotlin.jvm.internal.Intrinsics or the Kotlin stdlib function it stands for.
 */
public final class e62 {
    private e62() {
    }

    /** checkNotNull. */
    public static void q(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue. */
    public static void s(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter. */
    public static void t(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** areEqual. */
    public static boolean j(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException. */
    public static void R0(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** compare(int, int). */
    public static int x(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /** compare(long, long). */
    public static int y(long first, long second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /** compareValues, nulls first. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int z(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** hashSetOf. */
    public static <T> HashSet<T> c0(T[] elements) {
        return SetsKt.hashSetOf(elements);
    }
}
