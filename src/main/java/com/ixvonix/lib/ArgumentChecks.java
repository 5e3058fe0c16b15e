/*
 * Static argument checks: one only logs a warning for bad arguments, the others throw or delegate.
 */
package com.ixvonix.lib;

public abstract class ArgumentChecks {
    /**
     * Catches its own IllegalArgumentException and only logs a warning, so callers always return
     * normally. An empty argument array, any null, or any String that is empty after trim (such as
     * "   ") triggers the warning.
     */
    public static void requireNonBlank(Object... objects) {
        try {
            if (objects.length == 0) {
                throw new IllegalArgumentException("Invalid parameters passed");
            }
            for (Object obj : objects) {
                if (obj == null || (obj instanceof String && ((String) obj).trim().length() == 0)) {
                    throw new IllegalArgumentException("Invalid parameters passed");
                }
            }
        } catch (IllegalArgumentException e) {
            android.util.Log.w("ArgumentChecks", "Invalid argument for calling the method", e);
        }
    }

    /** Kotlin's parameter null check: throws when a non-null parameter got null. */
    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Throws an IllegalArgumentException with no message when the expression is false; otherwise
     * does nothing.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void throwIfFatal(Throwable throwable) {
        Intrinsics.throwIfFatal(throwable);
    }
}
