// Stand-in for AppLovin's internal class com.applovin.impl.y3 (obfuscated name, in no served library): the members the
// project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.applovin.impl;

public class y3 {
    public static void l(y3 target, boolean flag) {
    }
}
