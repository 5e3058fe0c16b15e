package com.ixvonix.lib;

/**
 * The argument and state checks of the media code; each hands on to AndroidX's Preconditions.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    /** Throws IllegalArgumentException when the expression is false. */
    public static void checkArgument(boolean expression) {
        androidx.core.util.Preconditions.checkArgument(expression);
    }

    /** Throws IllegalArgumentException with the message when the expression is false. */
    public static void checkArgument(boolean expression, String message) {
        androidx.core.util.Preconditions.checkArgument(expression, message);
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void checkState(boolean expression) {
        androidx.core.util.Preconditions.checkState(expression);
    }

    /** Throws NullPointerException when the reference is null, else returns it. */
    public static <T> T checkNotNull(T reference) {
        return androidx.core.util.Preconditions.checkNotNull(reference);
    }

    /** Throws IllegalStateException when the reference is null, else returns it. */
    public static <T> T checkStateNotNull(T reference) {
        androidx.core.util.Preconditions.checkState(reference != null);
        return reference;
    }
}
