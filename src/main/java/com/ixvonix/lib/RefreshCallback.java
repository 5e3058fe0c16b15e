/*
 * Holds one BannerAdView, given at construction and fixed by the final field.
 */
package com.ixvonix.lib;

public final class RefreshCallback {
    public final BannerAdView viewModel;

    public RefreshCallback(BannerAdView bannerAdView) {
        this.viewModel = bannerAdView;
    }
}
