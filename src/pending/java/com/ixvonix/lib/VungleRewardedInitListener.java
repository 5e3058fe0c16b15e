/*
 * Handles the result of an initialization step for a rewarded ad request, carrying the load
 * parameters given by the loader. On error it logs under the adapter's tag and passes the error to
 * the loader's adLoadCallback. On success it creates a RewardedAd, makes the loader its listener,
 * and loads it with adMarkup.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.AdConfig;
import com.vungle.ads.RewardedAd;

public final class VungleRewardedInitListener implements RewardedInitCallback {

    public final VungleRewardedAdLoader loader;
    public final Context context;
    public final String placementId;
    public final AdConfig adConfig;
    public final String userId;
    public final String adMarkup;

    public VungleRewardedInitListener(VungleRewardedAdLoader loader,
                               Context context,
                               String placementId,
                               AdConfig adConfig,
                               String userId,
                               String adMarkup) {
        this.loader = loader;
        this.context = context;
        this.placementId = placementId;
        this.adConfig = adConfig;
        this.userId = userId;
        this.adMarkup = adMarkup;
    }

    @Override
    public final void onInitializeError(AdError error) {
        Log.w(VungleMediationAdapter.TAG, error.toString());
        loader.adLoadCallback.onFailure(error);
    }

    @Override
    public final void onInitializeSuccess() {
        VungleRewardedAdLoader loader = this.loader;
        // The ad is stored on the loader and given its listener before load() runs, so load events
        // reach a loader that already holds the ad.
        loader.rewardedAd = new RewardedAd(context, placementId, adConfig);
        loader.rewardedAd.setAdListener(loader);
        // TextUtils.isEmpty treats null and "" alike, so both skip setUserId.
        if (!TextUtils.isEmpty(userId)) {
            loader.rewardedAd.setUserId(userId);
        }
        loader.rewardedAd.load(adMarkup);
    }
}
