/*
 * Runnable that passes an ad and a position to one of two static RenlaRixOmniAd methods when run.
 */
package com.ixvonix.lib;

import com.renlarix.sdk.RenlaRixOmniAd;

public final class OmniAdPositionRunnable implements Runnable {

    public final int action;
    public final RenlaRixOmniAd ad;
    public final RenlaRixOmniAd.Position position;

    @Override
    public final void run() {
        // Action 0 calls i, and every other value calls h.
        switch (action) {
            case 0:
                RenlaRixOmniAd.i(ad, position);
                break;
            default:
                RenlaRixOmniAd.h(ad, position);
                break;
        }
    }

    public OmniAdPositionRunnable(RenlaRixOmniAd ad, RenlaRixOmniAd.Position position, int action) {
        this.action = action;
        this.ad = ad;
        this.position = position;
    }
}
