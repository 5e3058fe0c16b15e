/*
 * Reports only the outcome of one load to the fetching caller's AdCallback; a null callback makes
 * both outcomes silent. The display, click, hidden and reward events carry no action, so nothing
 * the user does with a shown ad reaches this listener's callback.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

/**
 * Listens to a MAX rewarded ad while it loads (MaxRewardAd.fetchAd) and tells the fetching caller
 * whether it loaded. Showing replaces this listener with RewardedAdListener.
 */
public final class RewardedAdLoadListener implements MaxRewardedAdListener {
    public final AdCallback callback;
    public final MaxRewardAd rewardAd;
    public final Context context;
    public final MaxRewardedAd rewardedAd;

    public RewardedAdLoadListener(AdCallback callback, MaxRewardAd rewardAd, Context context, MaxRewardedAd rewardedAd) {
        this.callback = callback;
        this.rewardAd = rewardAd;
        this.context = context;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        // A null ad throws here, before the callback is told anything.
        Intrinsics.checkNotNullParameter(ad, "ad");
        if (this.callback != null) {
            // The callback gets the MaxRewardedAd this listener was built with, not the MaxAd of
            // the event, so it can later show that same object.
            this.callback.onAdLoaded(this.rewardedAd);
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (this.callback != null) {
            this.callback.onAdFailed(error.getMessage());
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
