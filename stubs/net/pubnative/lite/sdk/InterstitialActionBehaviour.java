// Stand-in for the HyBid SDK's net.pubnative.lite.sdk.InterstitialActionBehaviour: what a tap on an
// interstitial does.
package net.pubnative.lite.sdk;

public class InterstitialActionBehaviour {
}
