// Stand-in for Pubnative HyBid's MRAID native feature provider: the media-scan step the project's listener
// calls. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package net.pubnative.lite.sdk.mraid.nativefeature;

import android.net.Uri;

public class MRAIDNativeFeatureProvider {
    public static void b(Uri uri, String path) {
    }
}
