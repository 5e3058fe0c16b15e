package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load result of a rewarded ad of a {@link RewardedAdWrapper}. Mode 0 is a preload: the ad is kept
 * on the wrapper. Mode 1 loads to show: the ad is shown at once, and its reward is handed to the
 * callback.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final RewardedAdWrapper wrapper;
    public final AdCallback listener;
    public final Context context;
    public final int mode;

    public RewardedLoadCallback(RewardedAdWrapper wrapper, AdCallback listener, Context context, int mode) {
        this.wrapper = wrapper;
        this.listener = listener;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        super.onAdLoaded(ad);
        wrapper.rewardedAd = ad;
        ad.setOnPaidEventListener(new SwitchCallback(4, wrapper, ad));
        if (mode == 0) {
            wrapper.reportLoaded(0.0d);
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
            return;
        }
        Activity activity = (Activity) context;
        if (listener != null) {
            listener.onAdLoaded(ad);
        }
        ad.setFullScreenContentCallback(new AdFullScreenCallback(listener, activity, wrapper, 1));
        ad.show(activity, rewardItem -> {
            if (listener != null) {
                listener.onRewarded(rewardItem.getAmount(), rewardItem.getType());
            }
        });
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        if (listener != null) {
            listener.onAdFailed(loadAdError.getMessage());
        }
        // A failed preload is retried; a failed load-to-show is only reported.
        if (mode == 0) {
            wrapper.handleLoadFailure(context, loadAdError.getMessage(), null);
        }
    }
}
