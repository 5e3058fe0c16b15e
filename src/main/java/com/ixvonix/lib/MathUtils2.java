package com.ixvonix.lib;

import android.graphics.PointF;
import com.airbnb.lottie.utils.MiscUtils;

/**
 * Animation maths: interpolation (handed on to Lottie's MiscUtils), wrapping into a length, and a
 * shared scratch point.
 */
public final class MathUtils2 {
    /** Scratch point for path building on the main thread; callers overwrite it before use. */
    public static final PointF tempPoint = new PointF();

    private MathUtils2() {
    }

    public static float lerp(float start, float end, float fraction) {
        return MiscUtils.lerp(start, end, fraction);
    }

    /** Wraps value into [0, length) on whole numbers, e.g. wrap(12.5, 10) is 2 and wrap(-3, 10) is 7. */
    public static int wrap(float value, float length) {
        return Math.floorMod((int) value, (int) length);
    }
}
