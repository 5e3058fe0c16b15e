// Stand-in for AppLovin's internal class com.applovin.impl.s1 (obfuscated name, in no served library): the members the
// project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.applovin.impl;

public class s1 {
    public static void F(s1 task) {
    }

    public static void E(s1 task) {
    }

    public static void D(s1 task) {
    }
}
