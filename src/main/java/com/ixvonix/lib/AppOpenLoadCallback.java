package com.ixvonix.lib;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Map;

/**
 * Stores each loaded app-open ad in the manager's ad cache under its ad unit id, together with the
 * load time.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Map<String, AppOpenAdHolder> adCache;
    public final String adUnitId;
    public final AdCallback callback;

    public AppOpenLoadCallback(Map<String, AppOpenAdHolder> adCache, String str, AdCallback adCallback) {
        this.adCache = adCache;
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
            adCallback.onAdFailed(loadAdError.getMessage());
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        Intrinsics.t(appOpenAd, "ad");
        super.onAdLoaded(appOpenAd);
        // The ad is stored before the callback runs, so the callback can already find it in
        // the manager's ad cache.
        this.adCache.put(this.adUnitId, new AppOpenAdHolder(appOpenAd, WindowUtils.now()));
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdLoaded(appOpenAd);
        }
    }
}
