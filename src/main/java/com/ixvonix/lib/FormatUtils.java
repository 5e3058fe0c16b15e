package com.ixvonix.lib;

import java.util.Arrays;

/**
 * Kotlin's String.format(format, *args) as the compiler spells it: the first count arguments are
 * formatted with the default locale. The last parameter names the expression for the not-null
 * check of the result.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String format(Object[] args, int count, String format, String expression) {
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    public static String formatArgs(Object[] args, int count, String format, String expression) {
        return format(args, count, format, expression);
    }
}
