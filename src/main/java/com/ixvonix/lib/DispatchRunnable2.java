/*
 * Packages one call on a video renderer event dispatcher as a Runnable, so it can be posted and
 * run later. run passes the stored dispatcher, track index and time to the static helper g or h,
 * and kind picks which one.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final long timeUs;
    public final int trackIndex;

    /**
     * The two constructors differ only in parameter order, and that order sets kind: (dispatcher,
     * int, long) gives 1 and reaches h, while (dispatcher, long, int) gives 0 and reaches g.
     */
    public DispatchRunnable2(VideoRendererEventListener.EventDispatcher eventDispatcher, int i, long j) {
        this.kind = 1;
        this.dispatcher = eventDispatcher;
        this.trackIndex = i;
        this.timeUs = j;
    }

    public DispatchRunnable2(VideoRendererEventListener.EventDispatcher eventDispatcher, long j, int i) {
        this.kind = 0;
        this.dispatcher = eventDispatcher;
        this.timeUs = j;
        this.trackIndex = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.g(this.dispatcher, this.trackIndex, this.timeUs);
                break;
            default:
                VideoRendererEventListener.EventDispatcher.h(this.dispatcher, this.trackIndex, this.timeUs);
                break;
        }
    }
}
