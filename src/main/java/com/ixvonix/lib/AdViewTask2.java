/*
 * Runnable that runs one of two static HyBidAdView calls on a stored ad view later, for example
 * when posted to a handler; action 0 selects b, and any other value selects a.
 */
package com.ixvonix.lib;

import net.pubnative.lite.sdk.views.HyBidAdView;

public final class AdViewTask2 implements Runnable {

    public final HyBidAdView adView;

    public final int action;

    public AdViewTask2(HyBidAdView hyBidAdView, int i) {
        this.action = i;
        this.adView = hyBidAdView;
    }

    @Override
    public final void run() {
        HyBidAdView adView = this.adView;
        switch (this.action) {
            case 0:
                HyBidAdView.b(adView);
                return;
            default:
                HyBidAdView.a(adView);
                return;
        }
    }
}
