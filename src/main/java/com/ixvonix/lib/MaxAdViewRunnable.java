/*
 * Runnable that runs one of two static MaxAdViewImpl routines on its ad view when posted: type 0
 * calls m, and any other value calls k.
 */
package com.ixvonix.lib;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class MaxAdViewRunnable implements Runnable {
    public final int type;
    public final MaxAdViewImpl adView;

    public MaxAdViewRunnable(MaxAdViewImpl adView, int type) {
        this.type = type;
        this.adView = adView;
    }

    @Override
    public final void run() {
        int i = this.type;
        MaxAdViewImpl maxAdViewImpl = this.adView;
        switch (i) {
            case 0:
                MaxAdViewImpl.m(maxAdViewImpl);
                return;
            default:
                MaxAdViewImpl.k(maxAdViewImpl);
                return;
        }
    }
}
