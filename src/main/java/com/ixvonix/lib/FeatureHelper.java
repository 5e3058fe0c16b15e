package com.ixvonix.lib;

import android.app.Activity;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.ChristmasPromotionActivity;

/**
 * Small checks and entry points the task list uses for optional features.
 */
public final class FeatureHelper {

    private FeatureHelper() {
    }

    /**
     * The hint guide is offered until it has been shown once ("prefHintGuideShown"), and never on
     * low-end devices, the same rule the painting screen applies.
     */
    public static boolean isHintGuideEnabled(Activity activity) {
        return !PaintingApplication.isLowDevice
                && !AnalyticsLogger.getBoolean(activity, "prefHintGuideShown", true);
    }

    /** Opens the subscription screen; from names the place that asked for it, for the store's log. */
    public static void showPaywall(Activity activity, String from) {
        activity.startActivity(ChristmasPromotionActivity.Companion.createIntent(activity, false, null, null, from));
    }
}
