package com.ixvonix.lib;

/**
 * What the banner list's clicks act on: the fragment that shows the banners, which opens the
 * banner's link, theme, premium screen or app transfer page.
 */
public final class BannerActionHandler {
    public final AppFragment fragment;

    public BannerActionHandler(AppFragment fragment) {
        this.fragment = fragment;
    }
}
