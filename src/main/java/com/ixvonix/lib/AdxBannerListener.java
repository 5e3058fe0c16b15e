package com.ixvonix.lib;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Listener of an Ad Manager (AdX) banner load: records the view's load state in the controller
 * and hands the loaded view, or the failure, to the banner's callback.
 */
public final class AdxBannerListener extends AdListener {
    public final AdController2 controller;
    public final AdCallback callback;
    public final String adId;
    public final AdManagerAdView view;

    public AdxBannerListener(AdController2 controller, AdCallback callback, String adId, AdManagerAdView view) {
        this.controller = controller;
        this.callback = callback;
        this.adId = adId;
        this.view = view;
    }

    @Override
    public void onAdLoaded() {
        synchronized (AdController2.LOCK) {
            controller.pendingAdViews.remove(adId);
            controller.loadedAdViews.put(adId, view);
            controller.loadStates.put(adId, LoadState2.LOADED);
        }
        callback.onAdDisplayed(view);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        synchronized (AdController2.LOCK) {
            controller.pendingAdViews.remove(adId);
            controller.loadStates.remove(adId);
        }
        callback.onAdFailed(error != null ? error.getMessage() : "adx load failed");
    }

    @Override
    public void onAdClicked() {
        callback.onAdClicked();
    }
}
