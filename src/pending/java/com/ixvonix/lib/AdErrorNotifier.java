/*
 * Runnable that, when run, reports a fixed AdError with code -1 to the stored AdListener for the
 * stored Ad.
 */
package com.ixvonix.lib;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class AdErrorNotifier implements Runnable {
    public final AdListener listener;
    public final Ad ad;

    public AdErrorNotifier(AdListener listener, Ad ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        AdError adError =
                new AdError(
                        -1,
                        "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder.");
        // The error goes through the listener's onError callback, the same path used for any other
        // ad load error.
        listener.onError(ad, adError);
    }
}
