/*
 * Packages an event dispatcher and an audio track configuration into a Runnable, so the forwarding
 * call runs later on whichever thread executes it. run passes both fields to the dispatcher
 * class's static f when kind is 0, and to its static k otherwise.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.audio.AudioSink;

public final class AudioEventTask implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ AudioRendererEventListener.EventDispatcher listener;
    public final /* synthetic */ AudioSink.AudioTrackConfig config;

    public AudioEventTask(AudioRendererEventListener.EventDispatcher eventDispatcher, AudioSink.AudioTrackConfig audioTrackConfig, int i) {
        this.kind = i;
        this.listener = eventDispatcher;
        this.config = audioTrackConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.listener;
        AudioSink.AudioTrackConfig audioTrackConfig = this.config;
        // Only 0 selects f; every other value, negatives included, selects k.
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.f(eventDispatcher, audioTrackConfig);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.k(eventDispatcher, audioTrackConfig);
                return;
        }
    }
}
