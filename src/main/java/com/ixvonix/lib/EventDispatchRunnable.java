/*
 * A Runnable that defers one call on a video renderer event dispatcher. The kind set at
 * construction picks which static helper runs and the type the stored payload is cast to when
 * run() is called.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;

public final class EventDispatchRunnable implements Runnable {
    public final int kind;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final Object payload;

    public EventDispatchRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, Object obj, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.e(this.dispatcher, (VideoSize) this.payload);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.d(this.dispatcher, (String) this.payload);
                return;
            // Any kind other than 0 or 1 ends up here, so the payload must be an Exception, or
            // run() throws ClassCastException.
            default:
                VideoRendererEventListener.EventDispatcher.b(this.dispatcher, (Exception) this.payload);
                return;
        }
    }
}
