// Stand-in for Smaato's com.smaato.sdk.banner.ad.BannerAdSize: the banner sizes.
package com.smaato.sdk.banner.ad;

public enum BannerAdSize {
    XX_LARGE_320x50,
    MEDIUM_RECTANGLE_300x250
}
