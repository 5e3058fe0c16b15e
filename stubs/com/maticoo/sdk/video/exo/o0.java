// Stand-in for Maticoo's internal class com.maticoo.sdk.video.exo.o0 (obfuscated name, in no served library): the member
// the project's runnable calls. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.maticoo.sdk.video.exo;

import android.util.Pair;

import com.maticoo.sdk.video.exo.source.p;

public class o0 {
    public void a(Pair periodAndWindow, p callbacks) {
    }

    public void a(Pair periodAndWindow, int code) {
    }
}
