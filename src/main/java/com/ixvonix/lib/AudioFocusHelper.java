package com.ixvonix.lib;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The audio focus a music player asks for: the system's AudioManager, the listener that hears
 * focus changes and, from API 26, the focus request for music that carries that listener.
 */
public final class AudioFocusHelper {
    public final AudioManager audioManager;
    public final AudioManager.OnAudioFocusChangeListener listener;
    public final Object focusRequest;

    public AudioFocusHelper(AppCompatActivity activity, AudioManager.OnAudioFocusChangeListener listener) {
        this.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        this.listener = listener;
        this.focusRequest = Build.VERSION.SDK_INT >= 26
                ? CompatAudioUtils.newDefaultFocusRequestBuilder()
                        .setAudioAttributes(new AudioAttributes.Builder().setContentType(2).setUsage(1).build())
                        .setOnAudioFocusChangeListener(listener)
                        .build()
                : null;
    }
}
