// Stand-in for Pubnative HyBid's net.pubnative.lite.sdk.vpaid.protocol.BridgeEventHandler: the video ad
// events the project's runnable reports.
package net.pubnative.lite.sdk.vpaid.protocol;

public interface BridgeEventHandler {
    void onAdSkipped();

    void onAdStopped();
}
