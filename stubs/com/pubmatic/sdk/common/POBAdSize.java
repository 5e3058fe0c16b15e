// Stand-in for PubMatic OpenWrap's com.pubmatic.sdk.common.POBAdSize: a banner size in dp.
package com.pubmatic.sdk.common;

public class POBAdSize {
    public static final POBAdSize BANNER_SIZE_320x50 = new POBAdSize(320, 50);

    public final int width;
    public final int height;

    public POBAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
