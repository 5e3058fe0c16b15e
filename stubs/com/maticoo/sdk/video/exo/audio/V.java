// Stand-in for Maticoo's internal class com.maticoo.sdk.video.exo.audio.V (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.maticoo.sdk.video.exo.audio;

import android.media.AudioTrack;

public final class V {
    public static void a(AudioTrack track, com.maticoo.sdk.video.exo.util.i value) {
    }
}
