package com.ixvonix.lib;

/**
 * Shared string-joining steps: appending several parts to a builder, and logging a joined message.
 */
public final class StringOutlines {
    private StringOutlines() {
    }

    /** Appends the number and the three texts to the builder, in order. */
    public static void appendAll(StringBuilder builder, int number, String first, String second, String third) {
        builder.append(number);
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    /** Logs prefix + value + suffix under the given tag (LogHelper.logConcat). */
    public static void logJoined(String prefix, String value, String suffix, String tag) {
        LogHelper.logConcat(prefix, value, suffix, tag);
    }
}
