/*
 * Runnable that hands its stored ad view and task to one of three static r1 calls, chosen by the
 * int fixed at construction, so one class covers three deferred actions.
 */
package com.ixvonix.lib;

public final class AdViewRunnable implements Runnable {

    public final int i;
    public final com.applovin.impl.adview.g adView;
    public final Runnable task;

    public AdViewRunnable(com.applovin.impl.adview.g adView, Runnable task, int i) {
        this.i = i;
        this.adView = adView;
        this.task = task;
    }

    @Override
    public final void run() {
        int i = this.i;
        Runnable task = this.task;
        com.applovin.impl.adview.g adView = this.adView;
        switch (i) {
            case 0:
                com.applovin.impl.r1.e(adView, task);
                return;
            case 1:
                com.applovin.impl.r1.d(adView, task);
                return;
            // Any i other than 0 or 1, negatives included, lands here.
            default:
                com.applovin.impl.r1.i(adView, task);
                return;
        }
    }
}
