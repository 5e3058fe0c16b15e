/*
 * Wraps a native-ad callback as a Runnable. It holds a mute flag, a listener and an ad, and when
 * run passes all three to one of two static methods on com.applovin.impl.l2, chosen by type.
 */
package com.ixvonix.lib;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class AdLoadRunnable implements Runnable {
    public final int type;
    public final boolean muted;
    public final MaxNativeAdListener listener;
    public final MaxAd ad;

    public AdLoadRunnable(boolean muted, MaxNativeAdListener listener, MaxAd ad, int type) {
        this.type = type;
        this.muted = muted;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        int type = this.type;
        boolean muted = this.muted;
        MaxAd ad = this.ad;
        MaxNativeAdListener listener = this.listener;
        // Type 0 goes to j. Every other value, negatives included, goes to x.
        switch (type) {
            case 0:
                com.applovin.impl.l2.j(muted, listener, ad);
                return;
            default:
                com.applovin.impl.l2.x(muted, listener, ad);
                return;
        }
    }
}
