package com.ixvonix.lib;

import com.norsalix.art.banner.BannerInfo;

/**
 * One entry of the banner carousel, wrapping the banner's info from the server.
 */
public class BannerItem {
    public final BannerInfo info;

    public BannerItem(BannerInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
    }
}
