// Stand-in for AppLovin's internal class com.applovin.impl.r1 (obfuscated name, in no served library): the members the
// project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.applovin.impl;

public class r1 {
    public static void e(com.applovin.impl.adview.g adView, Runnable task) {
    }

    public static void d(com.applovin.impl.adview.g adView, Runnable task) {
    }

    public static void i(com.applovin.impl.adview.g adView, Runnable task) {
    }

    public static void m(r1 target, String value) {
    }

    public static void k(r1 target, String value) {
    }
}
