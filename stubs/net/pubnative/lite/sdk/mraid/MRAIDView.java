// Stand-in for Verve/PubNative's MRAID view net.pubnative.lite.sdk.mraid.MRAIDView: the members the project's
// runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package net.pubnative.lite.sdk.mraid;

public class MRAIDView {
    public static void i(MRAIDView view, int value) {
    }

    public static void e(MRAIDView view, boolean flag, String value) {
    }
}
