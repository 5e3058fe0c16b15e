// Stands in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdView (only the member the app code
// calls): the click handler of a native ad's view. The SDK is absent, so a click does nothing.
package com.applovin.mediation.nativeAds;

import android.view.View;

public final class MaxNativeAdView {
    private MaxNativeAdView() {
    }

    public static void b(MaxNativeAd ad, View view) {
    }
}
