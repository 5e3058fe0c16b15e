/*
 * Defers one of two media3 preload calls. Action 0 passes a MediaSource to BasePreloadManager.a
 * with the manager as target, and any other action passes a Timeline to PreloadMediaSource.e.
 * Because target and argument are untyped, the casts in run must match the action, or a
 * ClassCastException is thrown when the runnable runs rather than when it is built.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.exoplayer.source.MediaSource;
import io.bidmachine.media3.exoplayer.source.preload.BasePreloadManager;
import io.bidmachine.media3.exoplayer.source.preload.PreloadMediaSource;

public final class PreloadRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final Object argument;

    public PreloadRunnable(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = this.action;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 0:
                BasePreloadManager.a((BasePreloadManager) target, (MediaSource) argument);
                return;
            default:
                PreloadMediaSource.e((PreloadMediaSource) target, (Timeline) argument);
                return;
        }
    }
}
