/*
 * Runnable holding a BannerAdImpl and a kind, so work posted for later runs one of five static
 * helpers on BannerAdImpl$adPlayCallback$1 against that banner; the kind alone selects the helper.
 */
package com.ixvonix.lib;

import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;

public final class BannerAdCallbackRunnable implements Runnable {
    public final int kind;
    public final BannerAdImpl bannerAd;

    public BannerAdCallbackRunnable(BannerAdImpl bannerAdImpl, int kind) {
        this.kind = kind;
        this.bannerAd = bannerAdImpl;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BannerAdImpl$adPlayCallback$1.c(this.bannerAd);
                return;
            case 1:
                BannerAdImpl$adPlayCallback$1.d(this.bannerAd);
                return;
            case 2:
                BannerAdImpl$adPlayCallback$1.b(this.bannerAd);
                return;
            case 3:
                BannerAdImpl$adPlayCallback$1.f(this.bannerAd);
                return;
            // Kind 4 and every value not listed above run a.
            default:
                BannerAdImpl$adPlayCallback$1.a(this.bannerAd);
                return;
        }
    }
}
