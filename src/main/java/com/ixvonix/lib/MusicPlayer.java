/*
 * Streams one looping audio track from a URL and keeps audio focus and the host activity's play
 * button in step with it. play builds a new MediaPlayer and prepares it asynchronously. pause and
 * resume toggle that player, and stop hands it to a background coroutine task. The playing flag
 * and the mediaPlayer field are shared by all four methods, and resume rebuilds through play
 * whenever no player exists. onAudioFocusChange sends system focus losses to pause and a focus
 * gain to resume.
 */
package com.ixvonix.lib;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.norsalix.art.view.PlayMusicButtonView;

public class MusicPlayer implements AudioManager.OnAudioFocusChangeListener {
    public static final int FOCUS_NONE = 0;
    public final ContainerListener host;
    /**
     * Null before the first play and after every stop; resume treats null as the cue to call play
     * and build a new player.
     */
    public MediaPlayer mediaPlayer;
    public final String url;
    public final AudioFocusHelper focusHelper;
    /**
     * Set by play and resume and cleared by pause and stop. resume returns at once while it is
     * true, so a repeated focus gain does not restart playback.
     */
    public boolean playing;

    /**
     * url may be null or blank, in which case play only stops. A null host just skips every button
     * update.
     */
    public MusicPlayer(AppCompatActivity appCompatActivity, String str, ContainerListener containerListener) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
        this.url = str;
        this.host = containerListener;
        this.focusHelper = new AudioFocusHelper(appCompatActivity, this);
    }

    /**
     * On API 26 and up, focus is abandoned through the helper's stored AudioFocusRequest;
     * otherwise the legacy listener call is used. With no manager or no request it does nothing.
     */
    public final void abandonFocus() {
        AudioFocusHelper helper = this.focusHelper;
        if (helper != null) {
            int i = Build.VERSION.SDK_INT;
            AudioManager audioManager = helper.audioManager;
            if (i >= 26) {
                Object obj = helper.focusRequest;
                AudioFocusRequest audioFocusRequest = obj instanceof AudioFocusRequest ? (AudioFocusRequest) obj : null;
                if (audioFocusRequest != null && audioManager != null) {
                    CompatAudioUtils.abandonFocus(audioManager, audioFocusRequest);
                }
            } else if (audioManager != null) {
                audioManager.abandonAudioFocus(helper.listener);
            }
        }
    }

    public final void requestFocus() {
        AudioFocusHelper helper = this.focusHelper;
        if (helper != null) {
            int i = Build.VERSION.SDK_INT;
            AudioManager audioManager = helper.audioManager;
            if (i >= 26) {
                Object obj = helper.focusRequest;
                AudioFocusRequest audioFocusRequest = obj instanceof AudioFocusRequest ? (AudioFocusRequest) obj : null;
                if (audioFocusRequest != null && audioManager != null) {
                    CompatAudioUtils.requestFocus(audioManager, audioFocusRequest);
                }
            } else if (audioManager != null) {
                // Legacy request on stream 3, which is STREAM_MUSIC, using the helper's listener.
                audioManager.requestAudioFocus(helper.listener, 3, 4);
            }
        }
    }

    /**
     * Pauses the player, gives up focus and shows the suspended icon. If pause throws
     * IllegalStateException, it falls back to stop, so the player is discarded and the next resume
     * rebuilds it through play.
     */
    public void pause() {
        com.facebook.appevents.i.c("q83", "pause");
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            abandonFocus();
            ContainerListener containerListener = this.host;
            if (containerListener != null) {
                PlayMusicButtonView playMusicButtonView = containerListener.activity.playMusicButton;
                if (playMusicButtonView != null) {
                    playMusicButtonView.musicButton.setImageResource(DrawableIds3.ic_music_suspend);
                    playMusicButtonView.loadingBar.setVisibility(8);
                }
            }
        } catch (IllegalStateException e) {
            com.facebook.appevents.i.c("q83", "pause IllegalStateException " + e.getMessage());
            stop();
        }
        // Cleared on both paths, so a later focus gain or resume call is not skipped.
        this.playing = false;
    }

    public void play() {
        String str = this.url;
        com.facebook.appevents.i.c("q83", "play " + str);
        ContainerListener containerListener = this.host;
        if (containerListener != null) {
            PlayMusicButtonView playMusicButtonView = containerListener.activity.playMusicButton;
            if (playMusicButtonView != null) {
                playMusicButtonView.musicButton.setImageResource(DrawableIds3.ic_music_play);
                boolean enabled = FeatureFlags3.enabled;
                // The loading bar is shown (VISIBLE) before the url check; with a blank url, stop
                // hides it again.
                playMusicButtonView.loadingBar.setVisibility(0);
            }
        }
        if (str == null || StringUtils.isBlank(str)) {
            stop();
            return;
        }
        // Marked playing before preparation finishes, so a resume during the async prepare returns
        // early instead of building a second player.
        this.playing = true;
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(true);
        // Content type 2 is CONTENT_TYPE_MUSIC and usage 1 is USAGE_MEDIA.
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).setUsage(1).build());
        // Both listeners are attached before setDataSource and prepareAsync, so neither the
        // prepared callback nor the error callback can be missed.
        mediaPlayer.setOnPreparedListener(new MediaPreparedListener(1, this, mediaPlayer));
        mediaPlayer.setOnErrorListener(new AudioErrorListener(this, mediaPlayer, 0));
        try {
            mediaPlayer.setDataSource(str);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            com.facebook.appevents.i.c("q83", "play url(" + str + ") setDataSource Exception " + e.getMessage());
            mediaPlayer.stop();
        }
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * Does nothing while playing. With no player it delegates to play, which loads the url again.
     * Otherwise it restarts the existing player, requests focus, and shows the play icon with the
     * loading bar hidden. An IllegalStateException from start also falls back to play.
     */
    public void resume() {
        if (this.playing) {
            return;
        }
        com.facebook.appevents.i.c("q83", "resume");
        try {
            this.playing = true;
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer == null) {
                play();
                return;
            }
            mediaPlayer.start();
            requestFocus();
            ContainerListener containerListener = this.host;
            if (containerListener != null) {
                PlayMusicButtonView playMusicButtonView = containerListener.activity.playMusicButton;
                if (playMusicButtonView != null) {
                    playMusicButtonView.musicButton.setImageResource(DrawableIds3.ic_music_play);
                    playMusicButtonView.loadingBar.setVisibility(8);
                }
            }
        } catch (IllegalStateException e) {
            com.facebook.appevents.i.c("q83", "resume IllegalStateException " + e.getMessage());
            play();
        }
    }

    /**
     * The later steps run even if stopping the player throws IllegalStateException, so the button,
     * focus and fields are always reset.
     */
    public void stop() {
        com.facebook.appevents.i.c("q83", "stop");
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
        } catch (IllegalStateException e) {
            com.facebook.appevents.i.c("q83", "stop IllegalStateException " + e.getMessage());
        }
        ContainerListener containerListener = this.host;
        if (containerListener != null) {
            PlayMusicButtonView playMusicButtonView = containerListener.activity.playMusicButton;
            if (playMusicButtonView != null) {
                playMusicButtonView.musicButton.setImageResource(DrawableIds3.ic_music_suspend);
                playMusicButtonView.loadingBar.setVisibility(8);
            }
        }
        // The reference is taken before the field is cleared, so the background task keeps the old
        // player while this object drops it.
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            // the old player is released asynchronously
            CoroutineLauncher.launch(CoroutineScopes.createScope(CoroutineScopes.backgroundContext()), null, 0, new ReleasePlayerTask(mediaPlayer2, null), 3);
        }
        abandonFocus();
        this.mediaPlayer = null;
        this.playing = false;
    }

    /**
     * -1, -2 and -3 are AudioManager's full, transient and duck-able focus losses, and all of them
     * pause. 1 is a focus gain and resumes. Any other value is only logged.
     */
    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        com.facebook.appevents.i.c("q83", "onAudioFocusChange focusChange=" + i);
        if (i == -3) {
            pause();
        } else if (i == -2) {
            pause();
        } else if (i == -1) {
            pause();
        } else if (i == 1) {
            resume();
        }
    }
}
