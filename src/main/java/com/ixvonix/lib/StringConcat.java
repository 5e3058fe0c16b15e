package com.ixvonix.lib;

/**
 * String building for templates that put a number between texts.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** A builder holding the five parts in order, for the caller to append more to. */
    public static StringBuilder builder(String first, int second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
