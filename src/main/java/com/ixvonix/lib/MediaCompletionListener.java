/*
 * Routes a MediaPlayer completion to one of two static handlers, casting the stored target to the
 * type that handler expects. Mode 0 calls v8.a with a v8 target, and any other mode calls
 * SystemMediaPlayer.e.
 */
package com.ixvonix.lib;

import android.media.MediaPlayer;

import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final Object target;

    public MediaCompletionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The target is only cast here, so a target of the wrong type for the mode fails when
        // playback completes, not at construction.
        switch (this.mode) {
            case 0:
                com.inmobi.media.v8.a((com.inmobi.media.v8) this.target, mediaPlayer);
                return;
            default:
                SystemMediaPlayer.e((SystemMediaPlayer) this.target, mediaPlayer);
                return;
        }
    }
}
