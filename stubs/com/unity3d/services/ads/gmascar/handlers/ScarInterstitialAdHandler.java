// Stand-in for Unity Ads' com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler (the Unity SDK is not
// part of this build): receives the show events of a Google interstitial ad that Unity mediates. Unity
// is not set up here, so the events go nowhere.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToShow(int errorCode, String errorMessage) {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }
}
