// Stand-in for the load listener of Unity Ads' Google (SCAR) interstitial adapter (renamed in the
// app's package; the Unity SDK is not part of this build): kind 0 listens for the adapter's load.
package com.ixvonix.lib;

public class ScarInterstitialLoadListener {
    public final ScarInterstitialAdapter adapter;
    public final int kind;

    public ScarInterstitialLoadListener(ScarInterstitialAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }
}
