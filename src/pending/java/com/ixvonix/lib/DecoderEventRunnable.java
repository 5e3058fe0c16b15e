/*
 * Runs one of two static EventDispatcher calls with a stored dispatcher and decoder counters, so
 * the call can be posted to a thread as a Runnable. The kind fixed at construction chooses between
 * them. The constructor takes the dispatcher first, the counters second and the kind last.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;

public final class DecoderEventRunnable implements Runnable {
    public final int kind;
    public final DecoderCounters counters;
    public final VideoRendererEventListener.EventDispatcher dispatcher;

    public DecoderEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        int i = this.kind;
        DecoderCounters decoderCounters = this.counters;
        VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        // Kind 0 selects i. Every other value selects f. Both receive the same dispatcher and
        // counters.
        switch (i) {
            case 0:
                VideoRendererEventListener.EventDispatcher.i(eventDispatcher, decoderCounters);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.f(eventDispatcher, decoderCounters);
                return;
        }
    }
}
