// Stand-in for ironSource's com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd: the two internal
// listener steps the project's runnable calls. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public class LevelPlayNativeAd {
    public static void c(LevelPlayNativeAd nativeAd, AdInfo adInfo) {
    }

    public static void e(LevelPlayNativeAd nativeAd, AdInfo adInfo) {
    }

    /** The posted destroy of the native ad; the stand-in holds nothing to release. */
    public static void d(LevelPlayNativeAd nativeAd) {
    }

    public static void b(LevelPlayNativeAd nativeAd, com.ironsource.mediationsdk.logger.IronSourceError error) {
    }
}
