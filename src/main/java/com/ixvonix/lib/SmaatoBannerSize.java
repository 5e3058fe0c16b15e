package com.ixvonix.lib;

import com.smaato.sdk.banner.ad.BannerAdSize;

/**
 * The Smaato banner sizes the app asks for, each with the SDK's size.
 */
public enum SmaatoBannerSize {
    XX_LARGE_320x50(BannerAdSize.XX_LARGE_320x50);

    public final BannerAdSize size;

    SmaatoBannerSize(BannerAdSize size) {
        this.size = size;
    }
}
