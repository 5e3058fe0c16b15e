/*
 * Runnable that defers one of two calls on an ad view. The constructor fixes the view, a long
 * delay value and a kind selector, and run() passes the view and the delay to w1.d when kind is 0
 * and to w1.c for any other kind.
 */
package com.ixvonix.lib;

public final class AdViewDelayRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.adview.l adView;
    public final long delay;

    public AdViewDelayRunnable(com.applovin.impl.adview.l adView, long delay, int kind) {
        this.kind = kind;
        this.adView = adView;
        this.delay = delay;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        long delay = this.delay;
        com.applovin.impl.adview.l adView = this.adView;
        // Only 0 has its own case, so every other kind, including negative values, takes the
        // default branch.
        switch (kind) {
            case 0:
                com.applovin.impl.w1.d(adView, delay);
                return;
            default:
                com.applovin.impl.w1.c(adView, delay);
                return;
        }
    }
}
