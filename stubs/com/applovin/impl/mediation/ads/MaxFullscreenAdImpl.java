// Stand-in for AppLovin's internal class com.applovin.impl.mediation.ads.MaxFullscreenAdImpl (in no served library): the static steps the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.applovin.impl.mediation.ads;

public abstract class MaxFullscreenAdImpl {
    public static void d(MaxFullscreenAdImpl ad, String message) {
    }

    public static void f(MaxFullscreenAdImpl ad, String message) {
    }

    public static void j(MaxFullscreenAdImpl ad, String message) {
    }
}
