package com.ixvonix.lib;

/**
 * toString helpers: each appends the last parts to a builder and returns the whole string.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Same as {@link #appendAndClose}. */
    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String concat(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
