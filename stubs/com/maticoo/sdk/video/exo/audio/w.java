// Stand-in for Maticoo's internal class com.maticoo.sdk.video.exo.audio.w (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.maticoo.sdk.video.exo.audio;

import com.maticoo.sdk.video.exo.decoder.f;

public class w {
    public void c(Exception error) {
    }

    public void d(Exception error) {
    }

    public void c(f counters) {
    }

    public void d(f counters) {
    }

    public void b(String decoderName) {
    }

    public void a(boolean flag) {
    }
}
