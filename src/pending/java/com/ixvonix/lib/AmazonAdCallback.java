/*
 * Bridges an Amazon bid request to a MAX interstitial load. Whichever way the bid ends, its
 * response or error is attached to the interstitial as a local extra parameter. The wrapper's MAX
 * load then starts with the stored context.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;
import com.applovin.mediation.ads.MaxInterstitialAd;

public final class AmazonAdCallback implements DTBAdCallback {
    public final MaxInterstitialAd $interstitialAd;
    public final InterstitialAdWrapper $adHandler;
    public final Context $context;

    public AmazonAdCallback(MaxInterstitialAd $interstitialAd, InterstitialAdWrapper $adHandler, Context $context) {
        this.$interstitialAd = $interstitialAd;
        this.$adHandler = $adHandler;
        this.$context = $context;
    }

    @Override
    public final void onFailure(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // The error is attached before loadMaxAd so that the load can see it. A failed bid
        // therefore still leads to a load.
        $interstitialAd.setLocalExtraParameter("amazon_ad_error", adError);
        $adHandler.loadMaxAd($context);
    }

    @Override
    public final void onSuccess(DTBAdResponse dtbAdResponse) {
        Intrinsics.checkNotNullParameter(dtbAdResponse, "dtbAdResponse");
        $interstitialAd.setLocalExtraParameter("amazon_ad_response", dtbAdResponse);
        $adHandler.loadMaxAd($context);
    }
}
