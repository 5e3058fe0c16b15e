/*
 * Keeps at most one interstitial ad for the "continue" placement and one rewarded ad for "unlock",
 * each in a static slot. It reports whether each is ready, and hands a slot's ad out by clearing
 * the slot and showing the ad. Once consumeAd empties a slot, that placement has nothing to show
 * until something refills it.
 */
package com.ixvonix.lib;

import com.applovin.mediation.ads.MaxRewardedAd;

public final class AdUnlockManager {

    public static InterstitialAdWrapper2 continueAd;
    public static RewardedAdController unlockAd;

    public static final AdUnlockManager INSTANCE = new AdUnlockManager();

    /**
     * Points the held rewarded controller at callback and re-registers the controller's adListener
     * on its MaxRewardedAd, then marks the controller pending. With no controller held, nothing
     * changes.
     */
    public static void setUnlockListener(AdCallback callback) {
        boolean isUnlock = Intrinsics.areEqual("unlock", "unlock");
        if (isUnlock) {
            RewardedAdController rewardedAdController = unlockAd;
            if (rewardedAdController != null) {
                rewardedAdController.listener = callback;
                MaxRewardedAd rewardedAd = rewardedAdController.rewardedAd;
                // An unset rewardedAd ends the call by throwing, so pending is not set in that
                // case.
                if (rewardedAd == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardedAd");
                    throw null;
                }
                rewardedAd.setListener(rewardedAdController.adListener);
            }
            RewardedAdController rewardedAdController2 = unlockAd;
            if (rewardedAdController2 != null) {
                rewardedAdController2.pending = true;
            }
        }
    }

    /**
     * Only "continue" and "unlock" are recognised. Any other type, or an empty slot, gives false.
     */
    public static boolean canShow(String type) {
        boolean isContinue = Intrinsics.areEqual(type, "continue");
        boolean canShow = false;
        if (isContinue) {
            InterstitialAdWrapper2 ad = continueAd;
            if (ad != null) {
                canShow = ad.isAdReady();
            }
        } else if (Intrinsics.areEqual(type, "unlock")) {
            RewardedAdController unlockAd2 = unlockAd;
            if (unlockAd2 != null) {
                canShow = unlockAd2.isAdReady();
            }
        }
        return canShow;
    }

    /**
     * When ads are off and isTesting is false, this returns null and leaves both slots alone.
     * Otherwise the slot is cleared before the ad is shown, so a given ad is handed out at most
     * once. The ad is returned even when it was not ready and nothing was shown. An unknown param
     * returns null.
     */
    public final BaseAd consumeAd(AdCallback callback, String param, boolean isTesting) {
        BaseAd result = null;
        if (isTesting || AdState.adsEnabled) {
            if (Intrinsics.areEqual(param, "continue")) {
                result = continueAd;
                continueAd = null;
            } else if (Intrinsics.areEqual(param, "unlock")) {
                result = unlockAd;
                unlockAd = null;
            }
            boolean canShow = false;
            // An exception from isAdReady or showAd is reported through ErrorReporter and
            // swallowed, and the already-cleared ad is still returned.
            try {
                if (result != null) {
                    canShow = result.isAdReady();
                }
                if (canShow) {
                    result.showAd(callback);
                }
            } catch (Exception e) {
                ErrorReporter.report(new RuntimeException(StringUtils.concat("SubAdSystemApplovin showAd exception ", e.getMessage())));
            }
        }
        return result;
    }

    /** The daily detail screen's name for canShow: whether the placement's ad is ready. */
    public static boolean hasAd(String type) {
        return canShow(type);
    }

    /** The daily detail screen's name for setUnlockListener; only the "unlock" ad takes one. */
    public static void setAdListener(AdCallback callback, String type, boolean showWhenReady) {
        if ("unlock".equals(type)) {
            setUnlockListener(callback);
        }
    }

    /** The daily detail screen's name for consumeAd: shows the placement's held ad. */
    public static BaseAd showAd(AdCallback callback, String type, boolean isTesting) {
        return INSTANCE.consumeAd(callback, type, isTesting);
    }
}
