package com.ixvonix.lib;

import kotlin.Lazy;

/**
 * The ad spaces of the screens, each an AdManager that AdSpaceType builds, with its ad units, on
 * first use. The screens read them under the names below; names that hold the same lazy share one
 * space.
 */
public final class TrackerHelper {
    // Event screens (card, puzzle, racing, badge and daily events) and their dialogs.
    public static final Lazy dispatcher = CoroutineLauncher.lazy(AdSpaceType.EVENT);
    public static final Lazy lazyValue = dispatcher;
    public static final Lazy instance = dispatcher;
    public static final Lazy instanceLazy = dispatcher;
    public static final Lazy lazyInstance = dispatcher;
    public static final Lazy trackerLazy = dispatcher;
    public static final Lazy adManager = dispatcher;
    // The unlock of a locked task by a rewarded ad.
    public static final Lazy unlockLazy = CoroutineLauncher.lazy(AdSpaceType.UNLOCK_ENTER_DETAIL);
    // The theme list (ModuleThemeActivity).
    public static final Lazy adManagerLazy = CoroutineLauncher.lazy(AdSpaceType.THEME);
    // The hint store (BillingActivity): free hints for a rewarded ad, or for the coin bonus one.
    public static final Lazy billingFlowLazy = CoroutineLauncher.lazy(AdSpaceType.HINT);
    public static final Lazy alternateBillingFlow = CoroutineLauncher.lazy(AdSpaceType.COIN_BONUS);
    // The task detail: banner, interstitial and native spaces.
    public static final Lazy bannerAdLazy = CoroutineLauncher.lazy(AdSpaceType.PREVIEW);
    public static final Lazy interstitialAdLazy = CoroutineLauncher.lazy(AdSpaceType.EXIT_DETAIL);
    public static final Lazy nativeAdLazy = CoroutineLauncher.lazy(AdSpaceType.FINISH_DETAIL);
    // The discover tab.
    public static final Lazy rewardAds = CoroutineLauncher.lazy(AdSpaceType.DISCOVER);
    public static final Lazy interstitialAds = CoroutineLauncher.lazy(AdSpaceType.DISCOVER_SECOND);

    private TrackerHelper() {
    }

    private static AdManager get(Lazy lazy) {
        return (AdManager) lazy.getValue();
    }

    public static AdManager createAdManager() {
        return get(dispatcher);
    }

    public static AdManager create() {
        return get(dispatcher);
    }

    public static AdManager getInstance() {
        return get(dispatcher);
    }

    public static AdManager d() {
        return get(dispatcher);
    }

    public static AdManager createAdTracker() {
        return get(dispatcher);
    }

    public static AdManager createManager() {
        return get(dispatcher);
    }

    public static AdManager getAdManager() {
        return get(dispatcher);
    }

    public static AdManager obtainAdManager() {
        return get(unlockLazy);
    }

    public static AdManager createBannerAd() {
        return get(dispatcher);
    }

    public static AdManager createNativeAd() {
        return get(unlockLazy);
    }

    public static AdManager getBillingFlow() {
        return get(billingFlowLazy);
    }

    /** The badge detail dialog reads the event space first, like the other badge screens. */
    public static final Lazy config = dispatcher;

    public static AdManager getPrimaryAdManager() {
        return get(dispatcher);
    }

    public static AdManager getSecondaryAdManager() {
        return get(unlockLazy);
    }

    /** The ad spaces of the detail dialog, like its primary and secondary spaces. */
    public static AdManager createSplashAd() {
        return get(dispatcher);
    }

    public static AdManager createAppOpenAd() {
        return get(unlockLazy);
    }

    /** The helper as an object, for callers that hold it before reading its spaces. */
    public static final TrackerHelper Companion = new TrackerHelper();

    /**
     * The ad space behind a screen's ad slot (the search screen's AdPlacement): the top slot serves
     * the rewarded unlock of a tapped task, so it is the unlock space; any other slot is the
     * backup, the event space (as AdControllers pairs them).
     */
    public static AdManager forSlot(AdPlacement slot) {
        return "search_top".equals(slot.name) ? get(unlockLazy) : get(dispatcher);
    }
}
