// Stand-in for ironSource's internal class com.ironsource.el (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.ironsource;

public final class el {
    public static void f(el owner) {
    }

    public static void g(el owner) {
    }

    public static void i(el owner) {
    }

    public static void p(el owner) {
    }

    public static void r(el owner) {
    }

    public static void u(boolean flag, com.unity3d.mediation.LevelPlayAdInfo adInfo, el owner) {
    }
}
