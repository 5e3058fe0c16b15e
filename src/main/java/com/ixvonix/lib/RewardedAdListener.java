/*
 * Bridges AppLovin MAX rewarded-ad events to an optional AdCallback; each event method first
 * null-checks its arguments through ParamChecks and skips the callback when it is null. Display
 * and hide events also add or remove an overlay on the activity that MaxRewardAd.activityRef
 * points to, when that activity is a BaseActivity. After the ad is hidden, the listener detaches
 * and preloads the ad again with the activity given at construction, then clears activityRef.
 */
package com.ixvonix.lib;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.lang.ref.Reference;

public final class RewardedAdListener implements MaxRewardedAdListener {
    /**
     * Optional; every method checks it for null before calling it, so a null callback still lets
     * overlay handling, stats and preloading happen.
     */
    public final AdCallback callback;
    public final MaxRewardAd rewardAd;
    /**
     * Used for recording displays and for detaching and preloading after hide; it is separate from
     * the activity held by rewardAd.activityRef.
     */
    public final Activity activity;

    public RewardedAdListener(AdCallback adCallback, MaxRewardAd maxRewardAd, Activity activity) {
        this.callback = adCallback;
        this.rewardAd = maxRewardAd;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        ParamChecks.checkNotNull(maxAd, "ad");
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdClicked();
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        ParamChecks.checkNotNull(maxAd, "ad");
        ParamChecks.checkNotNull(maxError, "error");
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            // Display failures and load failures both reach onAdFailed with only the error
            // message, so the callback cannot tell the two apart.
            adCallback.onAdFailed(maxError.getMessage());
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        ParamChecks.checkNotNull(maxAd, "ad");
        MaxRewardAd maxRewardAd = this.rewardAd;
        // The reference may be absent or cleared; in either case, or when the activity is not a
        // BaseActivity, no overlay is added.
        Reference reference = maxRewardAd.activityRef;
        Activity activity = null;
        if (reference != null) {
            activity = (Activity) reference.get();
        }
        BaseActivity baseActivity = (BaseActivity) (!(activity instanceof BaseActivity) ? null : activity);
        if (baseActivity != null) {
            baseActivity.addOverlay();
        }
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            // onAdShown is always followed by onAdImpression in the same call, so the callback
            // sees both for a single display.
            adCallback.onAdShown();
        }
        if (adCallback != null) {
            adCallback.onAdImpression();
        }
        int count = AdStats.count;
        // Each display is recorded against the construction-time activity with the value 3.
        AdStats.record(this.activity, 3);
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        ParamChecks.checkNotNull(maxAd, "ad");
        MaxRewardAd maxRewardAd = this.rewardAd;
        Reference reference = maxRewardAd.activityRef;
        Activity activity = null;
        if (reference != null) {
            activity = (Activity) reference.get();
        }
        BaseActivity baseActivity = (BaseActivity) (!(activity instanceof BaseActivity) ? null : activity);
        if (baseActivity != null) {
            baseActivity.removeOverlay();
        }
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdClosed();
        }
        Activity activity2 = this.activity;
        // Detaching and preloading use the construction-time activity, not the one from
        // activityRef; activityRef is cleared last, after the overlay on its activity has been
        // removed.
        maxRewardAd.detach(activity2);
        maxRewardAd.preload(activity2);
        maxRewardAd.activityRef = null;
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        ParamChecks.checkNotNull(str, "adUnitId");
        ParamChecks.checkNotNull(maxError, "error");
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdFailed(maxError.getMessage());
        }
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        ParamChecks.checkNotNull(maxAd, "ad");
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdLoaded(maxAd);
        }
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        ParamChecks.checkNotNull(maxAd, "ad");
        ParamChecks.checkNotNull(maxReward, "reward");
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            int amount = maxReward.getAmount();
            String label = maxReward.getLabel();
            // A missing label is passed on as an empty string, so onRewarded never gets null for
            // it.
            if (label == null) {
                label = "";
            }
            adCallback.onRewarded(amount, label);
        }
    }
}
