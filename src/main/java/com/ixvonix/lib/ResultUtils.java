package com.ixvonix.lib;

import java.util.Locale;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;

/**
 * Static hand-offs to Kotlin stdlib members (kotlin.Result helpers, kotlin.math rounding,
 * Map.getValue) under the names the callers use.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the exception a failed Result value holds. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.ResultKt.createFailure: wraps an exception as a failed Result value. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object toFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** kotlin.math.roundToInt. */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    /** kotlin.collections.MapsKt.getValue: the value for key, or NoSuchElementException. */
    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    /** Kotlin's String.lowercase(): lower case independent of the device locale. */
    public static String toLowerCase(String text) {
        return text.toLowerCase(Locale.ROOT);
    }

    public static String toLowerInvariant(String text) {
        return text == null ? null : text.toLowerCase(Locale.US);
    }

    /** Kotlin's check(value) { message }. */
    public static void checkState(boolean value, String message) {
        if (!value) {
            throw new IllegalStateException(message);
        }
    }
}
