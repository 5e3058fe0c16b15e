package com.ixvonix.lib;

import android.media.MediaPlayer;

import com.norsalix.art.view.PlayMusicButtonView;

/**
 * The music player's track is prepared (kind 1: MusicPlayer): it starts if playing is still
 * wanted, takes the audio focus and hides the button's spinner.
 */
public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final MusicPlayer owner;
    public final MediaPlayer mediaPlayer;

    public MediaPreparedListener(int kind, MusicPlayer owner, MediaPlayer mediaPlayer) {
        this.kind = kind;
        this.owner = owner;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        MusicPlayer musicPlayer = this.owner;
        // Paused while preparing: the track stays prepared and a resume starts it.
        if (!musicPlayer.playing) {
            return;
        }
        this.mediaPlayer.start();
        musicPlayer.requestFocus();
        ContainerListener containerListener = musicPlayer.host;
        if (containerListener != null) {
            PlayMusicButtonView playMusicButtonView = containerListener.activity.playMusicButton;
            if (playMusicButtonView != null) {
                playMusicButtonView.loadingBar.setVisibility(8);
            }
        }
    }
}
