/*
 * Defers a display-listener notification for an ad to whatever thread runs it, choosing between
 * two static calls by the type code captured at construction.
 */
package com.ixvonix.lib;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AppLovinAdRunnable implements Runnable {
    public final int type;
    public final AppLovinAdDisplayListener listener;
    public final AppLovinAd ad;

    public AppLovinAdRunnable(AppLovinAdDisplayListener listener, AppLovinAd ad, int i) {
        this.type = i;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        int i = this.type;
        AppLovinAd ad = this.ad;
        AppLovinAdDisplayListener listener = this.listener;
        // Type 0 goes to G; every other value, negatives included, falls through to J.
        switch (i) {
            case 0:
                com.applovin.impl.l2.G(listener, ad);
                return;
            default:
                com.applovin.impl.l2.J(listener, ad);
                return;
        }
    }
}
