// Stand-in for ironSource's internal class com.ironsource.hl (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.ironsource;

public final class hl {
    public static void g(hl owner) {
    }

    public static void i(hl owner) {
    }

    public static void j(hl owner) {
    }

    public static void o(hl owner) {
    }

    public static void q(hl owner) {
    }
}
