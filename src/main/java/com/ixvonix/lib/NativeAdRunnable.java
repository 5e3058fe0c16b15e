/*
 * Runnable that passes a native ad and its info to one of two static LevelPlayNativeAd methods.
 * Type 0 selects c, and any other type value selects e.
 */
package com.ixvonix.lib;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdRunnable implements Runnable {
    public final int type;
    public final LevelPlayNativeAd nativeAd;
    public final AdInfo adInfo;

    public NativeAdRunnable(LevelPlayNativeAd nativeAd, AdInfo adInfo, int type) {
        this.type = type;
        this.nativeAd = nativeAd;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        if(type == 0) {
            LevelPlayNativeAd.c(nativeAd, adInfo);
        } else {
            LevelPlayNativeAd.e(nativeAd, adInfo);
        }
    }
}
