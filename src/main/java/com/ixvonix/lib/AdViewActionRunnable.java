/*
 * Defers one of six static operations on an ad view until the Runnable runs, so a single Runnable
 * class can carry any of them, chosen by the action code.
 */
package com.ixvonix.lib;

public final class AdViewActionRunnable implements Runnable {
    public final int action;
    public final com.applovin.impl.adview.a adView;

    public AdViewActionRunnable(com.applovin.impl.adview.a adView, int action) {
        this.action = action;
        this.adView = adView;
    }

    @Override
    public final void run() {
        int action = this.action;
        com.applovin.impl.adview.a adView = this.adView;
        // Codes 0 to 4 each pick a distinct static method of the view's class; any other code,
        // including negative ones, falls through to l.
        switch (action) {
            case 0:
                com.applovin.impl.adview.a.r(adView);
                return;
            case 1:
                com.applovin.impl.adview.a.k(adView);
                return;
            case 2:
                com.applovin.impl.adview.a.s(adView);
                return;
            case 3:
                com.applovin.impl.adview.a.m(adView);
                return;
            case 4:
                com.applovin.impl.adview.a.p(adView);
                return;
            default:
                com.applovin.impl.adview.a.l(adView);
                return;
        }
    }
}
