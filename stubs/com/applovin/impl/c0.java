// Stand-in for AppLovin's internal class com.applovin.impl.c0 (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.applovin.impl;

public class c0 {
    public static void a(c0 owner, boolean flag, Runnable action) {
    }
}
