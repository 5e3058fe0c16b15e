/*
 * Forwards a click on a native ad view to the ad: kind 0 calls NativeAd.d, and any other kind
 * calls NativeAd.c, each with the stored ad and the clicked view.
 */
package com.ixvonix.lib;

import android.view.View;

import com.vungle.ads.NativeAd;

public final class NativeAdClickListener implements View.OnClickListener {
    public final int kind;
    public final NativeAd ad;

    public NativeAdClickListener(NativeAd nativeAd, int kind) {
        this.kind = kind;
        this.ad = nativeAd;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NativeAd.d(this.ad, view);
                return;
            default:
                NativeAd.c(this.ad, view);
                return;
        }
    }
}
