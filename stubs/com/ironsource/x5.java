// Stand-in for ironSource's internal class com.ironsource.x5 (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.ironsource;

public final class x5 {
    public static void H(x5 owner) {
    }

    public static void K(x5 owner) {
    }

    public static void L(x5 owner) {
    }

    public static void M(x5 owner) {
    }

    public static void N(x5 owner) {
    }

    public static void J(x5 owner, sv argument) {
    }
}
