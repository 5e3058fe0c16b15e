// Stand-in for AppLovin's internal class com.applovin.impl.mediation.ads.MaxAdViewImpl (in no served library): the
// members the project's runnable calls. The ad SDK is absent, so there is no ad view and each step does nothing.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void m(MaxAdViewImpl adView) {
    }

    public static void k(MaxAdViewImpl adView) {
    }
}
