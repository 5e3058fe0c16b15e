package com.ixvonix.lib;

/**
 * The build's default settings that the first start writes into the preferences (double hints,
 * the recommend list on the finish screen, the paint animation, vibration) and its ad switches.
 */
public final class ConfigDefaults {
    public static final boolean doubleHints = true;
    public static final boolean showRecommendListInFinishActivity = true;
    /** Debug aid: shows the ad unit id in a toast. Off in a release build. */
    public static final boolean showAdIdToast = false;
    public static final boolean ad_enable = true;
    public static final boolean paintAnimEffect = true;
    public static final boolean vibrateDefaultValue = true;
    public static final boolean enableEvent = FeatureFlags.enableEvent;

    private ConfigDefaults() {
    }
}
