/*
 * Captures a dispatcher, a listener and one load event's info and media data, so the event can be
 * delivered later when run. The mode chooses which static dispatcher helper receives them: 0 goes
 * to f, 1 goes to a, and anything else goes to c. Each run makes exactly one such call, always
 * with the same four arguments.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaLoadEventRunnable implements Runnable {
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo loadEventInfo;
    public final int mode;
    public final MediaLoadData mediaLoadData;
    public final MediaSourceEventListener listener;

    /**
     * The argument order differs from the field order: the listener comes second and mode comes
     * last.
     */
    public MediaLoadEventRunnable(MediaSourceEventListener.EventDispatcher dispatcher, MediaSourceEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        MediaSourceEventListener listener = this.listener;
        MediaSourceEventListener.EventDispatcher dispatcher = this.dispatcher;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        LoadEventInfo loadEventInfo = this.loadEventInfo;
        // Any mode other than 0 or 1, including a negative value, falls through to c.
        switch (mode) {
            case 0:
                MediaSourceEventListener.EventDispatcher.f(dispatcher, listener, loadEventInfo, mediaLoadData);
                return;
            case 1:
                MediaSourceEventListener.EventDispatcher.a(dispatcher, listener, loadEventInfo, mediaLoadData);
                return;
            default:
                MediaSourceEventListener.EventDispatcher.c(dispatcher, listener, loadEventInfo, mediaLoadData);
                return;
        }
    }
}
