/*
 * LazyValue that defers a call on InternalAd, passing the stored ad and estimated price, until
 * get() is called. mode 0 selects InternalAd.e, and any other mode selects InternalAd.d. Each
 * get() makes the call anew with the same arguments.
 */
package com.ixvonix.lib;

import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.lazy.LazyValue;

public final class LazyAdPrice implements LazyValue {
    public final int mode;
    public final InternalAd ad;
    public final Waterfall.Result.EstimatedPrice price;

    public LazyAdPrice(InternalAd ad, Waterfall.Result.EstimatedPrice price, int mode) {
        this.mode = mode;
        this.ad = ad;
        this.price = price;
    }

    @Override
    public final Object get() {
        InternalAd cur = ad;
        Waterfall.Result.EstimatedPrice price = this.price;
        switch (this.mode) {
            case 0: {
                return InternalAd.e(cur, price);
            }
            default: {
                return InternalAd.d(cur, price);
            }
        }
    }
}
