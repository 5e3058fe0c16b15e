/*
 * Gives Java code the Kotlin runtime's null, equality and lateinit checks under several names,
 * each method passing its arguments straight to the matching kotlin.jvm.internal.Intrinsics
 * method, so the results and any exceptions are those of Intrinsics. Several names share one
 * target: four more for checkNotNullParameter, five more for checkNotNullExpressionValue, one more
 * for areEqual and two more for throwUninitializedPropertyAccessException. The class keeps no
 * state, so any of these names can be used in place of another with the same target.
 */
package com.ixvonix.lib;

/**
 * The Kotlin runtime checks the code calls, under the names it uses; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class NullChecks {
    /**
     * Only static methods are offered; the private constructor keeps instances from being made
     * outside the class.
     */
    private NullChecks() {
    }

    /**
     * Throws a NullPointerException when value is null and returns quietly otherwise.
     */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Like the one-argument form, but the NullPointerException thrown for a null value carries the
     * given message.
     */
    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /**
     * Throws when value is null, with a message that carries paramName, so the failure names the
     * parameter that was null.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Same as Kotlin's Intrinsics.checkNotNullParameter. */
    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Same as Kotlin's Intrinsics.checkNotNullParameter. */
    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Same as Kotlin's Intrinsics.checkNotNullParameter. */
    public static void checkParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Same as Kotlin's Intrinsics.checkNotNullParameter. */
    public static void checkNotNullParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Throws a NullPointerException when value is null, its message built from expression, e.g.
     * "itemView.findViewById(R.id.tv_month) must not be null".
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Same as Kotlin's Intrinsics.checkNotNullExpressionValue. */
    public static void checkExpressionNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Same as Kotlin's Intrinsics.checkNotNullExpressionValue. */
    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Same as Kotlin's Intrinsics.checkNotNullExpressionValue. */
    public static void checkValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Same as Kotlin's Intrinsics.checkNotNullExpressionValue. */
    public static void checkNotNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Same as Kotlin's Intrinsics.checkNotNullExpressionValue. */
    public static void checkValueNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Null-safe equality: two nulls are equal, a null and a non-null are not, otherwise
     * first.equals(second) decides; e.g. (null, null) gives true and ("a", null) gives false.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Same as Kotlin's Intrinsics.areEqual. */
    public static boolean isEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Never returns normally: it always throws UninitializedPropertyAccessException saying that
     * the lateinit property named propertyName has not been initialized.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Same as Kotlin's Intrinsics.throwUninitializedPropertyAccessException. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Same as Kotlin's Intrinsics.throwUninitializedPropertyAccessException. */
    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
