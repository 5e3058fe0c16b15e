package com.ixvonix.lib;

import android.os.Bundle;

import com.norsalix.art.PaintingApplication;

/** Feature checks and event logging of the painting screen. */
public final class FeatureUtils {
    private FeatureUtils() {
    }

    /** The painting music is left out on low-end devices. */
    public static boolean isMusicSupported() {
        return !PaintingApplication.isLowDevice;
    }

    public static void logFirebaseEvent(Bundle params, String eventName) {
        AnalyticsLogger.logEvent(params, eventName);
    }
}
