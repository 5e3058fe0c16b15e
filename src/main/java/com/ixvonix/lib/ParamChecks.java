package com.ixvonix.lib;

/**
 * The Kotlin runtime checks the code calls, under the names it uses; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Same as Kotlin's Intrinsics.checkNotNullParameter. */
    public static void checkNotNull(Object value, String paramName) {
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

    /** Same as Kotlin's Intrinsics.checkNotNullExpressionValue. */
    public static void requireValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
