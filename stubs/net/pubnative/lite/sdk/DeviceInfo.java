// Stand-in for the HyBid (Verve/PubNative) SDK's net.pubnative.lite.sdk.DeviceInfo and its load listener.
package net.pubnative.lite.sdk;

public class DeviceInfo {
    public interface Listener {
        void onInfoLoaded();
    }
}
