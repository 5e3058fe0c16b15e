package com.ixvonix.lib;

/**
 * Turns a caught throwable into something a static initialiser or a Callable caller can throw:
 * errors are rethrown as they are, runtime exceptions are returned as they are and checked ones
 * are wrapped.
 */
public final class ExceptionWrapper {
    private ExceptionWrapper() {
    }

    public static RuntimeException propagate(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
