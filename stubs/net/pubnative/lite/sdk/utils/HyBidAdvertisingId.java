// Stand-in for Verve/PubNative's net.pubnative.lite.sdk.utils.HyBidAdvertisingId: the member the project's runnable calls.
package net.pubnative.lite.sdk.utils;

public final class HyBidAdvertisingId {
    public interface Listener {
        void onHyBidAdvertisingIdFinish(String advertisingId, Boolean limitTracking);
    }

    /** The posted report of the advertising id; with no SDK there is nothing to report. */
    public static void a(Listener listener, String advertisingId, boolean limitTracking) {
    }
}
