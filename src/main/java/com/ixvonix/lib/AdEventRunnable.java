/*
 * Packs a boolean flag, a MAX ad listener and an ad into a Runnable so the call can be posted and
 * run later. When it runs, action picks which static helper on com.applovin.impl.l2 receives the
 * three stored values. Actions 0 to 4 each map to their own helper, and any other value, negatives
 * included, falls to the default branch.
 */
package com.ixvonix.lib;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdEventRunnable implements Runnable {
    public final int action;
    public final boolean flag;
    public final MaxAdListener listener;
    public final MaxAd ad;

    public AdEventRunnable(boolean flag, MaxAdListener maxAdListener, MaxAd maxAd, int action) {
        this.action = action;
        this.flag = flag;
        this.listener = maxAdListener;
        this.ad = maxAd;
    }

    @Override
    public final void run() {
        int i = this.action;
        boolean flag = this.flag;
        MaxAd maxAd = this.ad;
        MaxAdListener maxAdListener = this.listener;
        // All fields are final, so an instance always takes the same branch; for example, action 3
        // always calls l2.k(flag, listener, ad).
        switch (i) {
            case 0:
                com.applovin.impl.l2.u(flag, maxAdListener, maxAd);
                return;
            case 1:
                com.applovin.impl.l2.l(flag, maxAdListener, maxAd);
                return;
            case 2:
                com.applovin.impl.l2.N(flag, maxAdListener, maxAd);
                return;
            case 3:
                com.applovin.impl.l2.k(flag, maxAdListener, maxAd);
                return;
            case 4:
                com.applovin.impl.l2.K(flag, maxAdListener, maxAd);
                return;
            default:
                com.applovin.impl.l2.n(flag, maxAdListener, maxAd);
                return;
        }
    }
}
