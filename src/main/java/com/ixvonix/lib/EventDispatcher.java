/*
 * Consumer whose eventType, fixed at construction, decides what accept does with its argument.
 * Codes 0, 1 and 2 call onAdClick, onPaused and onComplete on a VastVideoPlayer.EventListener.
 * Code 3 passes a VastVideoAdPlayerView to VastVideoPlayerPresenter.d, and any other value passes
 * it to VastVideoPlayerPresenter.c.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class EventDispatcher implements Consumer {
    public final int eventType;

    public EventDispatcher(int eventType) {
        this.eventType = eventType;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be of the type the chosen case casts to, or a ClassCastException is
        // thrown.
        switch (this.eventType) {
            case 0:
                ((VastVideoPlayer.EventListener) obj).onAdClick();
                return;
            case 1:
                ((VastVideoPlayer.EventListener) obj).onPaused();
                return;
            case 2:
                ((VastVideoPlayer.EventListener) obj).onComplete();
                return;
            case 3:
                VastVideoPlayerPresenter.d((VastVideoAdPlayerView) obj);
                return;
            default:
                VastVideoPlayerPresenter.c((VastVideoAdPlayerView) obj);
                return;
        }
    }
}
