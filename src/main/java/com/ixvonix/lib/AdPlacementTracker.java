package com.ixvonix.lib;

/**
 * Records that a rewarded video was shown to unlock a task, by the placement that asked for it.
 */
public final class AdPlacementTracker {

    /** The placements that unlock a task with a rewarded video. */
    public static final String[] PLACEMENTS = {"ad_special_card", "ad_unlock_anim", "ad_unlock_ugc"};

    private AdPlacementTracker() {
    }

    public static void track(String placement) {
        AnalyticsLogger.logAdPlacement(placement);
    }
}
