// Stand-in for Maticoo's com.maticoo.sdk.core.imp.banner.BannerImp: the internal banner steps the project's
// runnable calls. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.maticoo.sdk.core.imp.banner;

public class BannerImp {
    public static void c(BannerImp banner) {
    }

    public static void e(BannerImp banner) {
    }

    public static void f(BannerImp banner) {
    }

    /** A click on the banner's view. */
    public static void d(BannerImp banner, android.view.View view) {
    }
}
