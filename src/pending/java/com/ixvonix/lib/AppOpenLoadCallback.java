package com.ixvonix.lib;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Stores each loaded app-open ad in owner.loadedAds under its ad unit id, together with the load
 * time.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdManager2 owner;
    public final String adUnitId;
    public final AdCallback callback;

    public AppOpenLoadCallback(AdManager2 adManager2, String str, AdCallback adCallback) {
        this.owner = adManager2;
        this.adUnitId = str;
        this.callback = adCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.t(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        AdCallback adCallback = this.callback;
        // A null callback just skips the notification.
        if (adCallback != null) {
            adCallback.onLoadFailed(loadAdError.getMessage());
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        Intrinsics.t(appOpenAd, "ad");
        super.onAdLoaded(appOpenAd);
        // The ad is stored before the callback runs, so the callback can already find it in
        // owner.loadedAds.
        this.owner.loadedAds.put(this.adUnitId, new AppOpenAdHolder(appOpenAd, WindowUtils.now()));
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onLoaded(appOpenAd);
        }
    }
}
