/*
 * Holds the painting screen's six ad placements as static singletons. Each is built once with its
 * slot name when the class is first loaded, and every caller shares those instances.
 */
package com.ixvonix.lib;

/** The ad slots of the painting screen, one instance each for the app's life. */
public final class AdPlacements {
    public static final AdPlacement hintRewardAd = new AdPlacement("hint_reward");
    public static final AdPlacement secondaryRewardAd = new AdPlacement("secondary_reward");
    public static final AdPlacement progressInterstitialAd = new AdPlacement("progress_interstitial");
    public static final AdPlacement exitInterstitialAd = new AdPlacement("exit_interstitial");
    public static final AdPlacement groupInterstitialAd = new AdPlacement("group_interstitial");
    public static final AdPlacement extraRewardAd = new AdPlacement("extra_reward");

    private AdPlacements() {
    }

    /**
     * Returns the same instance as the hintRewardAd field.
     */
    public static AdPlacement getHintRewardAd() {
        return hintRewardAd;
    }
}
