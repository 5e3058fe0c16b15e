/*
 * Runnable that applies one of four static operations to a video player view, picked by the type
 * code given at construction.
 */
package com.ixvonix.lib;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class VideoPlayerRunnable implements Runnable {
    public final int type;
    public final VideoPlayerView view;

    public VideoPlayerRunnable(VideoPlayerView videoPlayerView, int type) {
        this.type = type;
        this.view = videoPlayerView;
    }

    @Override
    public final void run() {
        // Types 0, 1 and 2 call g, f and d in that order; any other value calls i.
        switch (this.type) {
            case 0:
                VideoPlayerView.g(this.view);
                return;
            case 1:
                VideoPlayerView.f(this.view);
                return;
            case 2:
                VideoPlayerView.d(this.view);
                return;
            default:
                VideoPlayerView.i(this.view);
                return;
        }
    }
}
