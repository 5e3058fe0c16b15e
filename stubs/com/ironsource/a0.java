// Stand-in for ironSource's internal class com.ironsource.a0 (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.ironsource;

public final class a0 {
    public static void f(a0 owner) {
    }

    public static void h(a0 owner) {
    }

    public static void j(a0 owner) {
    }

    public static void k(a0 owner) {
    }

    public static void i(a0 owner, int code, String message) {
    }
}
