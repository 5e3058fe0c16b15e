package com.ixvonix.lib;

/**
 * One ad unit of a placement: its unit id and the kind of ad it serves. A placement tries its
 * entries in order.
 */
public final class AdEntry {
    public final String adId;
    public final AdType adType;

    public AdEntry(String adId, AdType adType) {
        this.adId = adId;
        this.adType = adType;
    }

    @Override
    public String toString() {
        return "AdEntry(adId=" + adId + ", adType=" + adType + ")";
    }

    /** The look of a native ad of this entry, when the remote config gives one. */
    public NativeAdStyle layoutConfig;
}
