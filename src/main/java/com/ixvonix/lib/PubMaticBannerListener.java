package com.ixvonix.lib;

import com.pubmatic.sdk.openwrap.banner.POBBannerView;

/**
 * Hands the result of a PubMatic banner load to the banner's callback: the loaded view to show, or
 * the failure.
 */
public final class PubMaticBannerListener extends POBBannerView.POBBannerViewListener {
    public final AdCallback callback;
    public final String adId;

    public PubMaticBannerListener(AdCallback callback, String adId) {
        this.callback = callback;
        this.adId = adId;
    }

    @Override
    public void onAdReceived(POBBannerView view) {
        callback.onAdDisplayed(view);
    }

    @Override
    public void onAdFailed(POBBannerView view, String error) {
        callback.onAdFailed("pubmatic " + adId + ": " + error);
    }

    @Override
    public void onAdClicked(POBBannerView view) {
        callback.onAdClicked();
    }
}
