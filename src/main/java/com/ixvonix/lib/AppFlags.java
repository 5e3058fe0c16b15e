package com.ixvonix.lib;

/**
 * Build-time switches of the app, fixed when the class loads (like FeatureFlags). The entry-ad
 * flags and the second reward video are off; the app starts as a non-premium user.
 */
public final class AppFlags {
    public static final boolean enabled = true;
    public static final boolean defaultEnabled = true;
    /** Extra self-checks of debug builds; off in a release build. */
    public static final Boolean debugChecks = Boolean.FALSE;
    /** Whether the reward video also uses the second MAX unit. */
    public static final boolean useSecondRewardVideo = false;
    /** Diamonds (the in-app currency) are shown with their add button. */
    public static final boolean diamondEnabled = true;
    /** Entry ads are always recorded per task. */
    public static final boolean enterAdEnabled = false;
    /** Entry ads are limited to one per task. */
    public static final boolean enterAdLimitEnabled = false;
    /** Whether the user counts as premium (no promotions); never true by default. */
    public static boolean isPremiumUser = false;

    private AppFlags() {
    }
}
