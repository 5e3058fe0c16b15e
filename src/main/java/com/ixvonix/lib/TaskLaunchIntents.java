package com.ixvonix.lib;

import android.content.Context;

/**
 * What the splash screen decides about where to go: whether the seasonal (Christmas) promotion is
 * to be offered on the way to the main screen, and the ad placement the splash uses.
 */
public final class TaskLaunchIntents {
    private TaskLaunchIntents() {
    }

    /** The promotion is offered while Remote Config switches it on ("christmas_promotion_enable"). */
    public static boolean isPromotionEligible(Context context) {
        RemoteConfigManager config = RemoteConfigManager.from(context);
        return config.getBoolean("christmas_promotion_enable", (Boolean) config.defaultValues.get("christmas_promotion_enable"));
    }

    /** The ad placement of the splash screen. */
    public static String getPlacement() {
        return "splash";
    }
}
