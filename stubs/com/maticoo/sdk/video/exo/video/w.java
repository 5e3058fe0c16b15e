// Stand-in for Maticoo's internal class com.maticoo.sdk.video.exo.video.w (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.maticoo.sdk.video.exo.video;

public class w {
    public void a(long positionMs, int windowIndex) {
    }

    public void b(int windowIndex, long positionMs) {
    }

    public void b(com.maticoo.sdk.video.exo.M format, com.maticoo.sdk.video.exo.decoder.k evaluation) {
    }

    public void a(y counters) {
    }

    public void a(Exception error) {
    }

    public void b(String decoderName) {
    }
}
