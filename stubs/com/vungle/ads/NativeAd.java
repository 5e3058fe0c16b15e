// Stand-in for Vungle's com.vungle.ads.NativeAd: the constructor and the two click steps the project's
// listener calls. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.vungle.ads;

import android.content.Context;
import android.view.View;

public class NativeAd {
    public NativeAd(Context context, String placementId) {
    }

    public static void c(NativeAd ad, View view) {
    }

    public static void d(NativeAd ad, View view) {
    }
}
