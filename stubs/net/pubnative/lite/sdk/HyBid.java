// Stand-in for the HyBid (Verve/PubNative) SDK's entry class net.pubnative.lite.sdk.HyBid. The SDK is
// absent, so a() (finish initialising with the app token) does nothing.
package net.pubnative.lite.sdk;

public final class HyBid {
    public interface InitialisationListener {
        void onInitialisationFinished(boolean success);
    }

    private HyBid() {
    }

    public static void a(String appToken, InitialisationListener listener) {
    }
}
