/*
 * Runnable that defers one static call on a stored ad. Type 0 calls InternalAd.b with the context
 * and an InternalLoadListener. Any other type calls InternalFullscreenAd.i with the context as an
 * Activity and a present listener.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAdPresentListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalLoadListener;

public final class AdLoadTask implements Runnable {
    public final int type;
    public final InternalAd ad;
    public final Context context;
    public final Object listener;

    /**
     * The casts happen only in run, so an ad, context or listener that does not fit the type fails
     * there with ClassCastException rather than here.
     */
    public AdLoadTask(InternalAd internalAd, Context context, Object listener, int type) {
        this.type = type;
        this.ad = internalAd;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                InternalAd.b(this.ad, this.context, (InternalLoadListener) this.listener);
                return;
            default:
                InternalFullscreenAd.i((InternalFullscreenAd) this.ad, (Activity) this.context, (InternalFullscreenAdPresentListener) this.listener);
                return;
        }
    }
}
