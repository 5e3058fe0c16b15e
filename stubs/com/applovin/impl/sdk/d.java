// Stand-in for AppLovin's internal class com.applovin.impl.sdk.d (obfuscated name, in no served library): the members the
// project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.applovin.impl.sdk;

public class d {
    public static void a(d controller) {
    }

    public static void b(d controller) {
    }
}
