// Stand-in for ironSource's internal class com.ironsource.fv (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.ironsource;

public final class fv {
    public static void c(fv owner) {
    }

    public static void f(fv owner) {
    }

    public static void d(fv owner, hp argument) {
    }

    public static void e(fv owner, hp argument) {
    }
}
