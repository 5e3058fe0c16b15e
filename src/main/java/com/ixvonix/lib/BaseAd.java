package com.ixvonix.lib;

/**
 * One preloaded full-screen ad of the app's ad layer (the "continue" interstitial or the "unlock"
 * rewarded ad): it can tell whether it is ready and show itself.
 */
public abstract class BaseAd {
    /** The ad network's unit id, used in the debug logs. */
    public String adUnitId = "";

    public abstract boolean isAdReady();

    public abstract void showAd(AdCallback adCallback);

    public String getAdUnitId() {
        return adUnitId;
    }
}
