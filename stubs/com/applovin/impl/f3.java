// Stand-in for AppLovin's internal class com.applovin.impl.f3 (obfuscated name, in no served library): the members the
// project's runnable calls. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.applovin.impl;

public class f3 {
    public static void d(f3 target) {
    }

    public void h() {
    }
}
