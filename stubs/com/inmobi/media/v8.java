// Stand-in for InMobi's internal class com.inmobi.media.v8 (obfuscated name, in no served library): the member the
// project's listener calls. The ad SDK is absent, so no video plays and the step does nothing.
package com.inmobi.media;

import android.media.MediaPlayer;

public class v8 {
    public static void a(v8 player, MediaPlayer mediaPlayer) {
    }
}
