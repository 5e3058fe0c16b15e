package com.ixvonix.lib;

import kotlin.math.MathKt;

/**
 * Rounding (kotlin.math) and clamping (androidx.core.math.MathUtils) under the names the code uses.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int clamp(int value, int minimum, int maximum) {
        return androidx.core.math.MathUtils.clamp(value, minimum, maximum);
    }

    public static float minOf(float a, float b) {
        return Math.min(a, b);
    }

    /** A pixel size rounded to whole pixels. */
    public static int roundToPx(float value) {
        return MathKt.roundToInt(value);
    }
}
