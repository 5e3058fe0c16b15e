// Stand-in for the HyBid SDK's net.pubnative.lite.sdk.vpaid.InvalidCTAUrlListener: told that a video ad's
// call-to-action address is not valid.
package net.pubnative.lite.sdk.vpaid;

public interface InvalidCTAUrlListener {
    void invalidCTAUrl();
}
