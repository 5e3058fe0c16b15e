/*
 * Forwards banner ad events from DTBAdBannerListener callbacks to the BannerCallback stored on the
 * wrapped BannerAd. Each forwarding method reads banner.listener at call time and does nothing
 * when it is null. It passes the view from BannerAd.getAdView(banner), not the view the callback
 * received, and onAdLeftApplication forwards nothing.
 */
package com.ixvonix.lib;

import android.view.View;

import com.amazon.device.ads.DTBAdBannerListener;

public final class AdBannerListenerAdapter implements DTBAdBannerListener {
    public final BannerAd banner;

    public AdBannerListenerAdapter(BannerAd banner) {
        super();
        this.banner = banner;
    }

    @Override
    public void onAdLoaded(View view) {
        // The listener is read on each event, so a callback set or cleared on the banner after
        // this adapter is built still takes effect.
        BannerCallback callback = banner.listener;
        if (callback != null) {
            callback.onAdLoaded(BannerAd.getAdView(banner));
        }
    }

    @Override
    public void onAdFailed(View view) {
        banner.getClass();
        BannerCallback callback = banner.listener;
        if (callback != null) {
            callback.onAdFailedToLoad(BannerAd.getAdView(banner));
        }
    }

    @Override
    public void onAdOpen(View view) {
        BannerCallback callback = banner.listener;
        if (callback != null) {
            callback.onAdOpen(BannerAd.getAdView(banner));
        }
    }

    @Override
    public void onAdClosed(View view) {
        BannerCallback callback = banner.listener;
        if (callback != null) {
            callback.onAdClosed(BannerAd.getAdView(banner));
        }

    }

    @Override
    public void onAdClicked(View view) {
        BannerCallback callback = banner.listener;
        if (callback != null) {
            callback.onAdClicked(BannerAd.getAdView(banner));
        }
    }

    @Override
    public void onImpressionFired(View view) {
        BannerCallback callback = banner.listener;
        if (callback != null) {
            callback.onImpressionFired(BannerAd.getAdView(banner));
        }
    }

    @Override
    public void onAdLeftApplication(View view) {
    }

    @Override
    public void onAdError(View view) {
        BannerCallback callback = banner.listener;
        if (callback != null) {
            callback.onAdError(BannerAd.getAdView(banner));
        }
    }
}
