/*
 * SuccessListener subclass holding a ScarBannerAdHandler and an AdViewBannerLoader. At
 * construction it wraps itself in an AdListenerWrapper with argument 0.
 */
package com.ixvonix.lib;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class ScarBannerListener extends SuccessListener {
    public final AdListenerWrapper innerCallback;
    public final ScarBannerAdHandler handler;
    public final AdViewBannerLoader listener;

    public ScarBannerListener(ScarBannerAdHandler handler, AdViewBannerLoader listener) {
        super(0);
        // this is passed before handler and listener are assigned, so both are still null if the
        // wrapper reads them in its constructor.
        this.innerCallback = new AdListenerWrapper(this, 0);
        this.handler = handler;
        this.listener = listener;
    }
}
