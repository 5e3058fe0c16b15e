// Stand-in for ironSource's internal class com.ironsource.wu (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.ironsource;

public final class wu {
    public static void i(wu owner) {
    }

    public static void k(wu owner) {
    }
}
