/*
 * Wraps a DTBAdBannerListener: the same listener goes to the BaseInterstitialListener constructor
 * and comes back from getListener. placementId can still change through setPlacementId.
 */
package com.ixvonix.lib;

import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdListener;

public final class AmazonBannerListener extends BaseInterstitialListener implements DTBAdBannerListener {
    /**
     * Not final, because setPlacementId replaces it after construction.
     */
    public String placementId;
    public final DTBAdBannerListener delegate;

    public AmazonBannerListener(String str, DTBAdBannerListener listener) {
        super(listener);
        this.placementId = str;
        this.delegate = listener;
    }

    @Override
    public final String getPlacementId() {
        return this.placementId;
    }

    @Override
    public final DTBAdListener getListener() {
        return this.delegate;
    }

    @Override
    public final void setPlacementId(String str) {
        this.placementId = str;
    }
}
