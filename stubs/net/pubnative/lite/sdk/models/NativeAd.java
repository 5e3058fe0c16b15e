// Stand-in for the HyBid (PubNative) SDK's net.pubnative.lite.sdk.models.NativeAd: the click hook the project's listener calls.
// The ad SDK is absent, so the click has no ad to open.
package net.pubnative.lite.sdk.models;

import android.view.View;

public class NativeAd {
    public void onNativeClick(View view) {
    }
}
