// Stand-in for one version of Unity Ads' Google (SCAR) interstitial ad adapter (renamed in the app's
// package; the Unity SDK is not part of this build): the handler its show events go to.
package com.ixvonix.lib;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public class ScarInterstitialAdapter2 {
    public final ScarInterstitialAdHandler adHandler;

    public ScarInterstitialAdapter2(ScarInterstitialAdHandler adHandler) {
        this.adHandler = adHandler;
    }
}
