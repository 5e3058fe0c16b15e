// Stand-in for com.facebook.z, a one-letter helper class of the Facebook SDK build that the app's
// code calls for locale-aware string formatting; only the called member.
package com.facebook;

import java.util.Arrays;
import java.util.Locale;

public final class z {
    private z() {
    }

    /**
     * Formats the first count arguments with the format string in the given locale (Kotlin's
     * String.format(locale, format, *args)); the last argument only names the call site.
     */
    public static String c(Object[] args, int count, Locale locale, String format, String callSite) {
        return String.format(locale, format, Arrays.copyOf(args, count));
    }
}
