/*
 * Loads rewarded ads through the Google Mobile Ads SDK for one ad unit id. isLoaded is true only
 * while rewardedAd is non-null. preload answers at once from that field when it is set, fails on a
 * blank id, and otherwise starts an asynchronous load whose callback gets flag 0. loadAndShow
 * always starts a load with flag 1. reload calls reset and then preload; release detaches the
 * full-screen callback and drops the ad.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdWrapper extends AdLoaderBase {

    /**
     * isLoaded, preload and release all read this field.
     */
    public RewardedAd rewardedAd;

    public RewardedAdWrapper(String str) {
        // The one-argument constructor always passes true to the base constructor.
        super(str, true);
    }

    @Override
    public void loadAndShow(Activity context, AdCallback adCallback) {
        Intrinsics.checkNotNullParameter(context, "activity");
        AdRequest build = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
        // Unlike preload, this skips the loaded and blank-id checks and always requests a new ad.
        RewardedLoadCallback loadCallback = new RewardedLoadCallback(this, adCallback, context, 1);
        RewardedAd.load(context, this.adId, build, loadCallback);
    }

    @Override
    public void preload(Context context, AdCallback adCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        // An ad that is already held is reported at once with no request. With no callback, the
        // call does nothing.
        if (isLoaded()) {
            if (adCallback != null) {
                adCallback.onAdLoaded(this.rewardedAd);
                return;
            }
            return;
        }
        // A blank id fails synchronously through the callback and never reaches the SDK.
        if (StringUtils.isBlank(this.adId)) {
            if (adCallback != null) {
                adCallback.onAdFailed("ad id is blank");
                return;
            }
            return;
        }
        AdRequest build = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
        RewardedLoadCallback callback = new RewardedLoadCallback(this, adCallback, context, 0);
        RewardedAd.load(context, this.adId, build, callback);
    }

    @Override
    public boolean isBanner() {
        return false;
    }

    @Override
    public void reload(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        reset();
        // No callback is passed, so this reload reports nothing; its outcome shows only through
        // isLoaded.
        preload(context, null);
    }

    @Override
    public boolean isLoaded() {
        return this.rewardedAd != null;
    }

    @Override
    public void release() {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            // Clearing the full-screen callback before dropping the reference stops the released
            // ad from calling back into old listeners.
            rewardedAd.setFullScreenContentCallback(null);
        }
        this.rewardedAd = null;
    }

    public RewardedAdWrapper(String str, boolean z) {
        super(str, z);
    }
}
