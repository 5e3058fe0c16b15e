// Stand-in for AppLovin's internal ad view class com.applovin.impl.adview.a (obfuscated name, in no served
// library): the members the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.applovin.impl.adview;

public class a {
    public static void f(a view, int value) {
    }

    public static void r(a view) {
    }

    public static void k(a view) {
    }

    public static void s(a view) {
    }

    public static void m(a view) {
    }

    public static void p(a view) {
    }

    public static void l(a view) {
    }
}
