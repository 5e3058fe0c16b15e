package com.ixvonix.lib;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

/**
 * Hands the result of an InMobi banner load to the banner's callback: the loaded view to show, or
 * the failure.
 */
public final class InMobiBannerListener extends BannerAdEventListener {
    public final AdCallback callback;

    public InMobiBannerListener(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoadSucceeded(InMobiBanner ad) {
        callback.onAdDisplayed(ad);
    }

    @Override
    public void onAdLoadFailed(InMobiBanner ad, String status) {
        callback.onAdFailed("inmobi: " + status);
    }

    @Override
    public void onAdClicked(InMobiBanner ad) {
        callback.onAdClicked();
    }
}
