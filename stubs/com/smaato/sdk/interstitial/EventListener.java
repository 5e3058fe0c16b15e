// Stand-in for Smaato's internal class com.smaato.sdk.interstitial.EventListener (in no served library): the listener type the project's runnable passes on.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.smaato.sdk.interstitial;

public interface EventListener {
    void onAdLoaded(InterstitialAd ad);

    void onAdClicked(InterstitialAd ad);

    void onAdOpened(InterstitialAd ad);

    void onAdClosed(InterstitialAd ad);

    void onAdImpression(InterstitialAd ad);

    void onAdTTLExpired(InterstitialAd ad);

    void onCompanionAdImpressed(InterstitialAd ad);

    void onCompanionAdClicked(InterstitialAd ad);
}
