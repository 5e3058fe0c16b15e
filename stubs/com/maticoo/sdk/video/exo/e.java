// Stand-in for Maticoo's bundled ExoPlayer class com.maticoo.sdk.video.exo.e (obfuscated name, in no served
// library): the members the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.maticoo.sdk.video.exo;

public class e {
    public void a(int value) {
    }
}
