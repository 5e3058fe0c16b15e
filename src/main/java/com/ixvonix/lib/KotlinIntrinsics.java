package com.ixvonix.lib;

/**
 * The Kotlin runtime checks the code calls, under the names it uses; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    /** Same as Kotlin's Intrinsics.checkNotNullParameter. */
    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Same as Kotlin's Intrinsics.throwUninitializedPropertyAccessException. */
    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
