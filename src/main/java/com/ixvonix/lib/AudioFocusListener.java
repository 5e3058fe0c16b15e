/*
 * Relays each audio focus change to the given handler by posting a ScrollRunnable that carries
 * this listener, the focus code and the fixed selector 4.
 */
package com.ixvonix.lib;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final AudioFocusController owner;

    public final Handler handler;

    public AudioFocusListener(AudioFocusController owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        this.handler.post(new ScrollRunnable(this, i, 4));
    }
}
