package com.ixvonix.lib;

import android.content.Context;

/** Screen measures used to classify the device at startup (StartupInitializer). */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    /** The screen width in pixels, in the current orientation. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
