/*
 * Runnable that applies one of two static operations to a VAST video ad player view, picked by the
 * type code given at construction.
 */
package com.ixvonix.lib;

import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class VastPlayerRunnable implements Runnable {
    public final int type;
    public final VastVideoAdPlayerView view;

    public VastPlayerRunnable(VastVideoAdPlayerView vastVideoAdPlayerView, int type) {
        this.type = type;
        this.view = vastVideoAdPlayerView;
    }

    @Override
    public final void run() {
        // Type 0 calls d; every other value, including negatives, calls b.
        switch (this.type) {
            case 0:
                VastVideoAdPlayerView.d(this.view);
                return;
            default:
                VastVideoAdPlayerView.b(this.view);
                return;
        }
    }
}
