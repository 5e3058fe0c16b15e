// Stand-in for Maticoo's internal class com.maticoo.sdk.video.exo.drm.u (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.maticoo.sdk.video.exo.drm;

public class u {
    public void a(v event) {
    }

    public void b(v event) {
    }

    public void c(v event) {
    }

    public void a(v event, int code) {
    }
}
