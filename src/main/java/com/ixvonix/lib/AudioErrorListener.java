/*
 * Handles a playback error for a MusicPlayer. It builds a message from the owner's url and the
 * what and extra codes, and passes it on with a tag that depends on type. It then resets the
 * failing player and stops the player captured at construction. The player passed to onError and
 * the captured mediaPlayer are separate references: the reset goes to the first and stop goes to
 * the second.
 */
package com.ixvonix.lib;

import android.media.MediaPlayer;

/**
 * type chooses the branch. With 0 the player is reset in a coroutine; any other value resets it in
 * place.
 */
public final class AudioErrorListener implements MediaPlayer.OnErrorListener {
    public final int type;
    public final MusicPlayer owner;
    public final MediaPlayer mediaPlayer;

    public AudioErrorListener(MusicPlayer owner, MediaPlayer mediaPlayer, int type) {
        this.type = type;
        this.owner = owner;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        int type = this.type;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        MusicPlayer owner = this.owner;
        switch (type) {
            case 0:
                {
                    e62.t(owner, "this$0");
                    e62.t(mediaPlayer, "$this_apply");
                    StringBuilder builder = new StringBuilder("play url(");
                    builder.append(owner.url).append(") error, what=").append(what).append(", extra=");
                    com.facebook.appevents.i.c("q83", builder.append(extra).toString());
                    // The reset runs on a background scope while stop on the next line runs at
                    // once, so stop is not ordered after the reset.
                    CoroutineLauncher.launch(CoroutineScopes.createScope(CoroutineScopes.backgroundContext()), null, 0, new ResetPlayerCoroutine(player, owner, null), 3);
                    mediaPlayer.stop();
                    return true;
                }
            default:
                {
                    MusicPlayer altPlayer = owner;
                    e62.t(altPlayer, "this$0");
                    e62.t(mediaPlayer, "$this_apply");
                    StringBuilder builder = new StringBuilder("play url(");
                    String url = altPlayer.url;
                    builder.append(url).append(") error, what=").append(what).append(", extra=");
                    com.facebook.appevents.i.c("p83", builder.append(extra).toString());
                    // A reset that throws IllegalStateException is reported with its message, and
                    // the stop call below still runs.
                    try {
                        player.reset();
                    } catch (IllegalStateException e) {
                        com.facebook.appevents.i.c("p83",
                                "play url(" + url + ") reset IllegalStateException " + e.getMessage());
                    }
                    mediaPlayer.stop();
                    return true;
                }
        }
    }
}
