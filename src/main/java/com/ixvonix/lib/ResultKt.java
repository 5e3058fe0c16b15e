package com.ixvonix.lib;

/**
 * Kotlin's Result helpers (kotlin.ResultKt) under the names the code uses.
 */
public final class ResultKt {
    private ResultKt() {
    }

    /** Rethrows the exception when the resumed value is a Result failure. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Same as {@link #throwOnFailure}. */
    public static void k0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Wraps the exception as a Result failure value. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Same as {@link #createFailure}. */
    public static Object t(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
