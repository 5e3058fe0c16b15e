/*
 * Performs one banner refresh step: it reloads the banner through the refresher's callback when
 * one is set, then reposts the refresher's runnable. The repost happens even without a callback,
 * so the loop keeps going.
 */
package com.ixvonix.lib;

import java.util.concurrent.TimeUnit;

public final class BannerRefreshRunnable implements Runnable {
    public final BannerAutoRefresh refresher;

    public BannerRefreshRunnable(BannerAutoRefresh refresher) {
        this.refresher = refresher;
    }

    @Override
    public final void run() {
        RefreshCallback callback = refresher.callback;
        if (callback != null) {
            com.facebook.appevents.i.c("BannerAdView", "loadAdmobNative schedule refresh");
            callback.loader.loadBannerAd(callback.loader.context, Flags.bannerConfig);
        }

        // The interval is turned into milliseconds here; 30 seconds becomes 30000.
        refresher.handler.postDelayed(refresher.refreshRunnable,
                TimeUnit.SECONDS.toMillis(refresher.intervalSeconds));
    }
}
