package com.ixvonix.lib;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * The Kotlin runtime checks the code calls, under the names it uses; each hands on to kotlin.jvm.internal.Intrinsics. MARKER is the value a slot holds while taken.
 */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Same as Kotlin's Intrinsics.checkNotNullParameter. */
    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Same as Kotlin's Intrinsics.checkNotNullExpressionValue. */
    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Same as Kotlin's Intrinsics.throwUninitializedPropertyAccessException. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Same as Kotlin's Intrinsics.throwUninitializedPropertyAccessException. */
    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Same as Kotlin's Intrinsics.throwUninitializedPropertyAccessException. */
    public static void throwUninitializedPropertyAccess(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static final Object MARKER = new Object();

    /** Same as Kotlin's setOf(vararg elements). */
    public static <T> Set<T> setOfArray(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
