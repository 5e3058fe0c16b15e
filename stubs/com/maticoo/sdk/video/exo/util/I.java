// Stand-in for Maticoo's internal class com.maticoo.sdk.video.exo.util.I (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.maticoo.sdk.video.exo.util;

public class I {
    public void a(G value) {
    }
}
