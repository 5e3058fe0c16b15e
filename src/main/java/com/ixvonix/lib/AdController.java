package com.ixvonix.lib;

/**
 * The app's switch for ads as a whole: start-up turns ads off through it when the build's config
 * disables them, and every placement then sees AdState.adsEnabled as false.
 */
public final class AdController {
    public static final AdController instance = new AdController();

    private AdController() {
    }

    public void disableAds() {
        AdState.setAdsEnabled(false);
    }
}
