// Stand-in for Google Mobile Ads' entry point (com.google.android.gms.ads.MobileAds): initialization
// succeeds at once; no ad server is contacted.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
