// Stand-in for the Smaato SDK's com.smaato.sdk.interstitial.InterstitialAd (in no served library): the
// ad the interstitial listener events name. The ad SDK is absent, so no ad is ever made.
package com.smaato.sdk.interstitial;

public abstract class InterstitialAd {
}
