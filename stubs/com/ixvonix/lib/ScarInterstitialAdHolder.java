// Stand-in for Unity Ads' holder of a loaded Google (SCAR) interstitial (renamed in the app's
// package; the Unity SDK is not part of this build). The app only holds it.
package com.ixvonix.lib;

public class ScarInterstitialAdHolder {
}
