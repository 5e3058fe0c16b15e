// Stand-in for Google Play services' com.google.android.gms.common.internal.Preconditions (argument checks).
package com.google.android.gms.common.internal;

/**
 * Argument checks that throw NullPointerException or IllegalArgumentException, else return the
 * argument.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }

    public static String checkNotEmpty(String string) {
        return checkNotEmpty(string, "Given String is empty or null");
    }

    public static String checkNotEmpty(String string, Object errorMessage) {
        if (string == null || string.isEmpty()) throw new IllegalArgumentException(String.valueOf(errorMessage));
        return string;
    }
}
