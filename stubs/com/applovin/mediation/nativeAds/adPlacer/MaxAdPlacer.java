// Stand-in for AppLovin MAX's native ad placer com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer: the
// members the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void a(MaxAdPlacer placer, int position) {
    }

    public static void c(MaxAdPlacer placer, int position, java.util.Collection positions) {
    }
}
