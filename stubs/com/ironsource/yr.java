// Stand-in for ironSource's internal class com.ironsource.yr (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.ironsource;

import android.content.Context;

public final class yr {
    public static void c(rr owner, nr payload) {
    }

    public static void h(lr handler, rr payload) {
    }

    public static final class b {
        public static void d(Context context, lr handler) {
        }
    }
}
