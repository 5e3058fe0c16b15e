/*
 * Holds the imported interstitial ad handler and a ScarAdLoader, plus a load listener and an event
 * callback that are both built around this holder. Field initializers run before the constructor
 * body, so both are created while handler and callback are still null.
 */
package com.ixvonix.lib;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialHolder extends BaseAdLoader2 {
    public final ScarAdLoader callback;
    public final ScarInterstitialAdHandler handler;
    public final InterstitialLoadListener timeoutTask = new InterstitialLoadListener(this, 1);
    public final AdEventCallback adEventCallback = new AdEventCallback(this, 3);

    public ScarInterstitialHolder(ScarInterstitialAdHandler scarInterstitialAdHandler, ScarAdLoader scarAdLoader) {
        super(1);
        this.handler = scarInterstitialAdHandler;
        this.callback = scarAdLoader;
    }
}
