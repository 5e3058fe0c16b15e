// Stand-in for HyBid's net.pubnative.lite.sdk.prefs.SessionImpressionPrefs: no prefs are kept here.
package net.pubnative.lite.sdk.prefs;

public class SessionImpressionPrefs {
    public void nukePrefs() {
    }
}
