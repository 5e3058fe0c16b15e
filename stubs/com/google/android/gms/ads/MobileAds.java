// Stand-in for Google Mobile Ads' entry point (com.google.android.gms.ads.MobileAds): initialization
// succeeds at once; no ad server is contacted.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    /** The stand-in has no ad inspector: the listener is told at once that it could not open. */
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        listener.onAdInspectorClosed(new AdInspectorError(0, "Ad inspector is not available", "com.google.android.gms.ads"));
    }
}
