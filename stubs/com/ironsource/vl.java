// Stand-in for ironSource's internal class com.ironsource.vl (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.ironsource;

import android.content.Context;

import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public final class vl {
    public static final class a {
        public static void b(LevelPlayInitListener listener, ib config, nr response) {
        }

        public static void c(LevelPlayInitRequest request, lr handler, Context context, ib listenerHandler, LevelPlayInitListener listener) {
        }
    }

    public static final class b {
        public static void b(LevelPlayInitRequest request, lr handler, Context context, ib listenerHandler, LevelPlayInitListener listener) {
        }

        public static void c(LevelPlayInitListener listener, ib config, nr response) {
        }
    }
}
