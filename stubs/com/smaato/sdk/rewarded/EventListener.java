// Stand-in for Smaato's internal class com.smaato.sdk.rewarded.EventListener (in no served library): the listener type the project's runnable passes on.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.smaato.sdk.rewarded;

public interface EventListener {
    void onAdStarted(RewardedInterstitialAd ad);
    void onAdClosed(RewardedInterstitialAd ad);
    void onAdReward(RewardedInterstitialAd ad);
    void onCompanionAdImpressed(RewardedInterstitialAd ad);
    void onAdClicked(RewardedInterstitialAd ad);
    void onAdLoaded(RewardedInterstitialAd ad);
    void onAdTTLExpired(RewardedInterstitialAd ad);
    void onCompanionAdClicked(RewardedInterstitialAd ad);
}
