// Stand-in for ironSource's internal class com.ironsource.wl (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.ironsource;

public final class wl {
    public static void c(wl owner, Runnable task) {
    }

    public static void d(wl owner, Runnable task) {
    }
}
