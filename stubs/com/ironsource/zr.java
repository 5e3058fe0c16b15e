// Stand-in for ironSource's internal class com.ironsource.zr (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.ironsource;

import android.content.Context;

import com.ironsource.mediationsdk.logger.IronSourceError;

public final class zr {
    public static void b(lr handler, rr payload) {
    }

    public static void c(rr owner, IronSourceError error) {
    }

    public static void g(Context context, sr source, rr config) {
    }

    public static void h(Context context, sr source, rr config) {
    }

    public static final class a {
        public static void b(lr handler, rr payload) {
        }

        public static void c(rr owner, nr payload) {
        }
    }
}
