/*
 * Runnable that delivers a stored error for a FullScreenAd by calling FullScreenAd.b or
 * FullScreenAd.i, chosen by kind.
 */
package com.ixvonix.lib;

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;

public final class FullScreenErrorRunnable implements Runnable {
    public final int kind;
    public final FullScreenAd ad;
    public final io.bidmachine.rendering.model.Error error;

    /**
     * Kind 0 selects b and any other value selects i; both receive the same ad and error.
     */
    public FullScreenErrorRunnable(FullScreenAd fullScreenAd, io.bidmachine.rendering.model.Error error, int i) {
        this.kind = i;
        this.ad = fullScreenAd;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        io.bidmachine.rendering.model.Error error = this.error;
        FullScreenAd fullScreenAd = this.ad;
        switch (i) {
            case 0:
                FullScreenAd.b(fullScreenAd, error);
                return;
            default:
                FullScreenAd.i(fullScreenAd, error);
                return;
        }
    }
}
