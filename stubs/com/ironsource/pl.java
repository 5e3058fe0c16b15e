// Stand-in for ironSource's internal class com.ironsource.pl (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class pl {
    public static void h(pl listener, LevelPlayAdInfo adInfo) {
    }

    public static void i(pl listener, LevelPlayAdInfo adInfo) {
    }
}
