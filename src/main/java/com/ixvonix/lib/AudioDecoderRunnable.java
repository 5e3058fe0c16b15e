/*
 * Runs one of two calls on the stored dispatcher, chosen by index, and passes the stored counters
 * to whichever call runs.
 */
package com.ixvonix.lib;

public final class AudioDecoderRunnable implements Runnable {
    public final int index;
    public final com.maticoo.sdk.video.exo.audio.w eventDispatcher;
    public final com.maticoo.sdk.video.exo.decoder.f counters;

    public AudioDecoderRunnable(com.maticoo.sdk.video.exo.audio.w eventDispatcher, com.maticoo.sdk.video.exo.decoder.f counters, int index) {
        this.index = index;
        this.eventDispatcher = eventDispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        // Index 0 selects c; every other index, negative ones included, selects d.
        switch (this.index) {
            case 0:
                this.eventDispatcher.c(this.counters);
                return;
            default:
                this.eventDispatcher.d(this.counters);
                return;
        }
    }
}
