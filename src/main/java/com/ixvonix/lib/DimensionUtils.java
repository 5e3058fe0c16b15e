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
}
