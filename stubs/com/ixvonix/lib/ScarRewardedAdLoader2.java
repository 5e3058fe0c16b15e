// Stand-in for one version of Unity Ads' Google (SCAR) rewarded ad adapter (renamed in the app's
// package; the Unity SDK is not part of this build): the handler its show events go to.
package com.ixvonix.lib;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public class ScarRewardedAdLoader2 {
    public final ScarRewardedAdHandler adHandler;

    public ScarRewardedAdLoader2(ScarRewardedAdHandler adHandler) {
        this.adHandler = adHandler;
    }
}
