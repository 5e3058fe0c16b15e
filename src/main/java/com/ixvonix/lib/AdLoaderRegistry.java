/*
 * The reward, primary interstitial, second and third accessors return the very objects held in
 * AdPlacements, so units given to one of them are seen through the other. The fourth to ninth and
 * event placements are created inside a Lazy on first value access and reused after that. The
 * unlock-picture placement is created when the class loads.
 */
package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The ad placements whose units the remote config can replace: the reward placement, the
 * interstitial placements (the further ones made on first use) and the unlock-picture placement.
 */
public final class AdLoaderRegistry {
    public static final Lazy<AdPlacement> secondInterLoader = LazyKt.lazy(() -> AdPlacements.exitInterstitialAd);
    public static final Lazy<AdPlacement> thirdInterLoader = LazyKt.lazy(() -> AdPlacements.groupInterstitialAd);
    /**
     * The name passed here is the text each AdPlacement puts in its failure messages.
     */
    public static final Lazy<AdPlacement> fourthInterLoader = LazyKt.lazy(() -> new AdPlacement("interstitial_4"));
    public static final Lazy<AdPlacement> fifthInterLoader = LazyKt.lazy(() -> new AdPlacement("interstitial_5"));
    public static final Lazy<AdPlacement> sixthInterLoader = LazyKt.lazy(() -> new AdPlacement("interstitial_6"));
    public static final Lazy<AdPlacement> seventhInterLoader = LazyKt.lazy(() -> new AdPlacement("interstitial_7"));
    public static final Lazy<AdPlacement> eighthInterLoader = LazyKt.lazy(() -> new AdPlacement("interstitial_8"));
    public static final Lazy<AdPlacement> ninthInterLoader = LazyKt.lazy(() -> new AdPlacement("interstitial_9"));
    public static final Lazy<AdPlacement> eventInterLoader = LazyKt.lazy(() -> new AdPlacement("event_interstitial"));
    /**
     * Eager, unlike the lazy fields, so unlockPicLoader returns this same instance on every call.
     */
    private static final AdPlacement unlockPicPlacement = new AdPlacement("unlock_pic");

    private AdLoaderRegistry() {
    }

    public static AdPlacement rewardLoader() {
        return AdPlacements.hintRewardAd;
    }

    public static AdPlacement interstitialLoader() {
        return AdPlacements.progressInterstitialAd;
    }

    public static AdPlacement unlockPicLoader() {
        return unlockPicPlacement;
    }
}
