// Stand-in for AppLovin's internal class com.applovin.impl.w1 (obfuscated name, in no served library): the members the
// project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.applovin.impl;

public class w1 {
    public static void d(com.applovin.impl.adview.l adView, long delay) {
    }

    public static void c(com.applovin.impl.adview.l adView, long delay) {
    }
}
