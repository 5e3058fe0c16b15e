package com.ixvonix.lib;

import com.smaato.sdk.banner.widget.BannerView;

/**
 * Hands the result of a Smaato banner load to the banner's callback: the loaded view to show, or
 * the failure.
 */
public final class SmaatoBannerListener implements BannerView.EventListener {
    public final AdCallback callback;
    public final String adId;

    public SmaatoBannerListener(AdCallback callback, String adId) {
        this.callback = callback;
        this.adId = adId;
    }

    @Override
    public void onAdLoaded(BannerView view) {
        callback.onAdDisplayed(view);
    }

    @Override
    public void onAdFailedToLoad(BannerView view, String error) {
        callback.onAdFailed("smaato " + adId + ": " + error);
    }

    @Override
    public void onAdClicked(BannerView view) {
        callback.onAdClicked();
    }
}
