/*
 * Dispatches a click to one of two static HyBidCTAView handlers based on variant, passing the view
 * and the clicked View.
 */
package com.ixvonix.lib;

import android.view.View;

import net.pubnative.lite.sdk.views.cta.HyBidCTAView;

public final class CtaClickListener implements View.OnClickListener {
    public final int variant;
    public final HyBidCTAView cta;

    public CtaClickListener(HyBidCTAView cta, int variant) {
        this.variant = variant;
        this.cta = cta;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        HyBidCTAView cta = this.cta;
        switch (variant) {
            case 0:
                HyBidCTAView.b(cta, view);
                return;
            // Any variant other than 0, not only 1, calls a.
            default:
                HyBidCTAView.a(cta, view);
                return;
        }
    }
}
