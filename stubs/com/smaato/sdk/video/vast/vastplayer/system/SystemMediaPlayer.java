// Stand-in for the Smaato SDK's internal com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer (in no served
// library): the member the project's listener calls. No video plays here, so the step does nothing.
package com.smaato.sdk.video.vast.vastplayer.system;

import android.media.MediaPlayer;

public class SystemMediaPlayer {
    public static void e(SystemMediaPlayer player, MediaPlayer mediaPlayer) {
    }
}
