// Stand-in for ironSource's internal class com.ironsource.iu (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.ironsource;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;

public final class iu {
    public static void c(TestSuiteActivity activity, LevelPlayBannerAdView bannerView) {
    }

    public static void d(TestSuiteActivity activity, LevelPlayBannerAdView bannerView) {
    }
}
