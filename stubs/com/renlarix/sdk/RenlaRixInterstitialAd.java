// Stand-in for the RenlaRix ad SDK's com.renlarix.sdk.RenlaRixInterstitialAd: d is a posted action of the ad
// (its load or show on the main thread); there is no ad here, so it does nothing.
package com.renlarix.sdk;

public class RenlaRixInterstitialAd {
    public static void d(RenlaRixInterstitialAd ad) {
    }
}
