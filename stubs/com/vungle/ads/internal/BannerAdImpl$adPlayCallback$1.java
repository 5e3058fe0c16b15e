// Stand-in for Vungle's internal class com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1 (in no served library): the play-callback steps the project's runnable calls (compiler-made name).
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.vungle.ads.internal;

public abstract class BannerAdImpl$adPlayCallback$1 {
    public static void a(BannerAdImpl bannerAd) {
    }

    public static void b(BannerAdImpl bannerAd) {
    }

    public static void c(BannerAdImpl bannerAd) {
    }

    public static void d(BannerAdImpl bannerAd) {
    }

    public static void f(BannerAdImpl bannerAd) {
    }
}
