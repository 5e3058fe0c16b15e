// Stands in for Google Play services' com.google.android.gms.common.internal.Preconditions
// (the argument checks the Firebase-related code calls); hands on to AndroidX's Preconditions.
package com.google.android.gms.common.internal;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        return androidx.core.util.Preconditions.checkNotNull(reference);
    }

    public static String checkNotEmpty(String string) {
        return androidx.core.util.Preconditions.checkStringNotEmpty(string);
    }

    public static String checkNotEmpty(String string, Object errorMessage) {
        return androidx.core.util.Preconditions.checkStringNotEmpty(string, errorMessage);
    }
}
