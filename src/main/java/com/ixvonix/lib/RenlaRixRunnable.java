/*
 * Runnable that calls one of two static methods of RenlaRixOmniAd on a stored ad, picked by an
 * action code.
 */
package com.ixvonix.lib;

import com.renlarix.sdk.RenlaRixOmniAd;

public final class RenlaRixRunnable implements Runnable {
    public final int action;
    public final RenlaRixOmniAd ad;

    public RenlaRixRunnable(RenlaRixOmniAd renlaRixOmniAd, int action) {
        this.action = action;
        this.ad = renlaRixOmniAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        RenlaRixOmniAd renlaRixOmniAd = this.ad;
        switch (i) {
            case 0:
                RenlaRixOmniAd.a(renlaRixOmniAd);
                return;
            // Every action other than 0 runs c, not just 1.
            default:
                RenlaRixOmniAd.c(renlaRixOmniAd);
                return;
        }
    }
}
