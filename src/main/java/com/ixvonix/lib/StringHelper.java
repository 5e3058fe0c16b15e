package com.ixvonix.lib;

/**
 * String building for log names, tags and toString.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** The text followed by the value, e.g. ("f", 2) gives "f2". */
    public static String concat(String text, Object value) {
        return text + value;
    }

    /** The text followed by the number, e.g. (1, "Thread:") gives "Thread:1". */
    public static String concat(int number, String text) {
        return text + number;
    }

    /** Appends both parts to builder and returns the whole string. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Appends the value and the closing text to builder and returns the whole string. */
    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
