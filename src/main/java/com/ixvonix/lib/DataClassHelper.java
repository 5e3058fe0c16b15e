package com.ixvonix.lib;

/** Helpers for the hashCode and toString of data classes. */
public final class DataClassHelper {
    private DataClassHelper() {
    }

    public static int mixHash(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    /** Appends the last field's value and the closing character, and returns the text. */
    public static String closeWith(StringBuilder builder, String value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
