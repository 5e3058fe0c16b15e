package com.ixvonix.lib;

import android.content.Context;

/**
 * Converts a size given in dp to whole pixels for the device's screen density.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /** Rounded to the nearest pixel: 4 dp at density 2.625 gives 11 px. */
    public static int toPixels(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A size in dp converted to (unrounded) pixels at the system's screen density. */
    public static float dp(float dp) {
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }
}
