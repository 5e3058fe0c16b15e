// Stand-in for Smaato's class com.smaato.sdk.rewarded.RewardedInterstitialAd (in no served library): the ad type the project's consumer hands to the listener.
// The ad SDK is absent, so the stand-in has no members.
package com.smaato.sdk.rewarded;

public abstract class RewardedInterstitialAd {
}
