/*
 * Turns MAX rewarded-ad events into AdCallback calls on whatever callback the controller holds
 * when each event arrives. It shares the controller's revenue, listener and pending fields;
 * pending marks a show asked for before an ad was ready. A failed load is reported but not retried
 * here, and clearing pending then keeps a later load from showing unasked.
 */
package com.ixvonix.lib;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * The MAX listener of a RewardedAdController: events go to the controller's current callback
 * (none when it has none). A loaded ad keeps its revenue and is shown at once when a show is
 * pending; a closed or failed ad loads the next one.
 */
public final class RewardedAdControllerListener implements MaxRewardedAdListener {
    public final RewardedAdController controller;

    public RewardedAdControllerListener(RewardedAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        controller.revenue = ad.getRevenue();
        AdCallback callback = controller.listener;
        if (callback != null) {
            callback.onAdLoaded(ad);
        }
        // Pending is cleared before showAd so this load triggers one show, not one per later load.
        if (controller.pending) {
            controller.pending = false;
            controller.showAd(null);
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        AdCallback callback = controller.listener;
        if (callback != null) {
            callback.onAdShown();
            // A display counts as both shown and impression, so the callback gets the two back to
            // back.
            callback.onAdImpression();
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        AdCallback callback = controller.listener;
        if (callback != null) {
            callback.onAdClosed();
        }
        // Reloading after a close keeps an ad ready for the next show.
        controller.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        AdCallback callback = controller.listener;
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        controller.pending = false;
        AdCallback callback = controller.listener;
        if (callback != null) {
            callback.onAdFailed(error.getMessage());
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        AdCallback callback = controller.listener;
        if (callback != null) {
            callback.onAdFailed(error.getMessage());
        }
        controller.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        AdCallback callback = controller.listener;
        if (callback != null) {
            String label = reward.getLabel();
            // A missing label is passed as an empty string, so the callback never receives null.
            callback.onRewarded(reward.getAmount(), label == null ? "" : label);
        }
    }
}
