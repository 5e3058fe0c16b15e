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

    /**
     * Calls the factory once and hands back what it built (a shared scheduler); a null result or
     * a throw fails the caller's initialisation.
     */
    @SuppressWarnings("unchecked")
    public static <T> T lazy(java.util.concurrent.Callable callable) {
        Object result;
        try {
            result = callable.call();
        } catch (Throwable error) {
            throw ExceptionWrapper.propagate(error);
        }
        if (result == null) {
            throw new NullPointerException("Scheduler Callable result can't be null");
        }
        return (T) result;
    }
}
