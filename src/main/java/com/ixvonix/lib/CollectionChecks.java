package com.ixvonix.lib;

import kotlin.collections.CollectionsKt;

/**
 * Collection argument checks; each hands on to the Kotlin stdlib or AndroidX.
 */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    /** Throws ArithmeticException("Index overflow has happened."). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Throws IllegalArgumentException when value is negative, else returns it. */
    public static int checkNonnegative(int value, String name) {
        return androidx.core.util.Preconditions.checkArgumentNonnegative(value, name + " cannot be negative but was: " + value);
    }
}
