package com.ixvonix.lib;

import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Kotlin string functions under the names the code uses; each hands on to kotlin.text.StringsKt.
 * Where a call passes a defaults mask (as Kotlin's $default bridges do), a set bit means that
 * argument takes its default.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    /** Same as {@link #isNullOrEmpty}. */
    public static boolean isEmptyString(CharSequence text) {
        return isNullOrEmpty(text);
    }

    /** Splits text at any of the delimiters; mask bit 4 means no limit (0). */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int defaults) {
        return StringsKt.split(text, delimiters, false, (defaults & 4) != 0 ? 0 : limit);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** Same as {@link #contains}. */
    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isEqualTo(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean contentEquals(CharSequence first, CharSequence second, boolean ignoreCase) {
        return StringsKt.contentEquals(first, second, ignoreCase);
    }

    /** Kotlin's String plus: the text followed by the value's string form. */
    public static String concat(String text, Object value) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(text, value);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String substring(String text, IntRange range) {
        return StringsKt.substring(text, range);
    }

    /** The characters of text in range, as a String. */
    public static String slice(String text, IntRange range) {
        return StringsKt.substring(text, range);
    }

    /** Index of the char from startIndex; mask bit 2 means from 0, bit 4 means case-sensitive. */
    public static int indexOf(CharSequence text, char ch, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, ch, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    /** Index of the string from startIndex; mask bit 2 means from 0, bit 4 means case-sensitive. */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, string, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    public static int indexOfAny(int startIndex, CharSequence text, boolean ignoreCase, char[] chars) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    public static boolean regionMatches(String text, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static boolean regionMatchesImpl(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** Kotlin's String(bytes): the bytes decoded as UTF-8. */
    public static String fromBytes(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** One step of a hashCode fold: (text.hashCode() + hash) * multiplier. */
    public static int hashString(String text, int hash, int multiplier) {
        return (text.hashCode() + hash) * multiplier;
    }

    /** Appends the value and the closing text to builder and returns the whole string. */
    public static String wrap(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return isEqualTo(first, second, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
