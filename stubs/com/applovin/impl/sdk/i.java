// Stand-in for AppLovin's internal class com.applovin.impl.sdk.i and its nested class a (obfuscated names, in no
// served library): the members the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.applovin.impl.sdk;

public class i {
    public static void b(a target, int value) {
    }

    public static class a {
    }
}
