/*
 * Static one-line helpers around AudioFocusRequest builders and AudioManager focus calls, plus
 * setting a Configuration color mode. AudioFocusRequest exists only from API level 26, so callers
 * must keep calls within that level.
 */
package com.ixvonix.lib;

import android.content.res.Configuration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class CompatAudioUtils {
    public static void abandonFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        // The result code returned by the AudioManager is discarded.
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static AudioFocusRequest.Builder copyFocusRequestBuilder(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static AudioFocusRequest.Builder newDefaultFocusRequestBuilder() {
        // Same as newFocusRequestBuilder(4): the focus-gain argument is fixed at 4.
        return new AudioFocusRequest.Builder(4);
    }

    public static AudioFocusRequest.Builder newFocusRequestBuilder(int i) {
        return new AudioFocusRequest.Builder(i);
    }

    public static void noOp() {
    }

    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    public static void requestFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        // The result of requestAudioFocus is discarded, so callers cannot tell from here whether
        // focus was granted.
        audioManager.requestAudioFocus(audioFocusRequest);
    }
}
