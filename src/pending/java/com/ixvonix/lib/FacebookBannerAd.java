/*
 * Adapts Facebook Audience Network banner events to a Google Mobile Ads mediation banner. On load,
 * the mediation load callback's onSuccess returns the banner callback that later click and
 * impression events go to. An error is converted to a Google AdError, logged and passed to
 * onFailure.
 */
package com.ixvonix.lib;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public final class FacebookBannerAd implements MediationBannerAd, AdListener {

    public final MediationAdLoadCallback loadCallback;
    public MediationBannerAdCallback adCallback;
    public AdView adView;
    public FrameLayout container;

    public FacebookBannerAd(
            MediationBannerAdConfiguration configuration,
            MediationAdLoadCallback loadCallback,
            AdRequestParams requestParams) {

        this.loadCallback = loadCallback;
    }

    @Override
    public final View getView() {
        return container;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        // Events that arrive before a successful load have no callback and are dropped; a click is
        // reported as a click, an open and leaving the application, in that order.
        if (adCallback != null) {
            adCallback.reportAdClicked();
            adCallback.onAdOpened();
            adCallback.onAdLeftApplication();
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The callback returned here is what later click and impression reports depend on.
        adCallback = (MediationBannerAdCallback) loadCallback.onSuccess(this);
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        // Converts the Facebook error so the mediation callback receives a Google AdError.
        com.google.android.gms.ads.AdError adError = FacebookMediationAdapter.getAdError(error);
        Log.w(FacebookMediationAdapter.TAG, adError.getMessage());
        loadCallback.onFailure(adError);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        if (adCallback != null) {
            adCallback.reportAdImpression();
        }
    }
}
