package com.ixvonix.lib;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Kotlin range functions (coerceIn, coerceAtLeast, coerceAtMost, until) under the names the code
 * uses; each hands on to kotlin.ranges.RangesKt.
 */
public final class ClampUtils {
    private ClampUtils() {
    }

    public static int clamp(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long clamp(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long coerceAtLeast(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static long coerceAtMost(long value, long maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    /** The range [from, to). */
    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }

    /** Same as {@link #until}. */
    public static IntRange rangeUntil(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static float coerceAtMost(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    /** coerceAtLeast for floats (the gift fly-in keeps alpha and scale at least the minimum). */
    public static float clamp(float value, float minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
