/*
 * Holds one interstitial's handler and ad holder. Field initializers run after super(0) but before
 * the constructor body, so both listeners are built with this while adHandler and loader are still
 * null.
 */
package com.ixvonix.lib;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialAdapter extends BaseAdLoader2 {
    public final ScarInterstitialLoadListener loadListener = new ScarInterstitialLoadListener(this, 0);
    public final FullScreenCallbackAdapter showListener = new FullScreenCallbackAdapter(this, 1);
    public final ScarInterstitialAdHandler adHandler;
    public final ScarInterstitialAdHolder loader;

    public ScarInterstitialAdapter(ScarInterstitialAdHandler adHandler, ScarInterstitialAdHolder loader) {
        super(0);
        this.adHandler = adHandler;
        this.loader = loader;
    }
}
