// Stand-in for AppLovin's internal class com.applovin.impl.z0 (obfuscated name, in no served library): the members the
// project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.applovin.impl;

public class z0 {
    public static void e(z0 target) {
    }

    public static void h(z0 target) {
    }

    public static void d(z0 target) {
    }
}
