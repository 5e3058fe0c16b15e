package com.ixvonix.lib;

import android.view.View;

/**
 * The coupon-use guide dialog's buttons: mode 0 is continue (the listener goes on without a
 * coupon), mode 1 is close; both dismiss the dialog.
 */
public final class CouponGuideClickListener implements View.OnClickListener {
    public final GachaEventHolder dialog;
    public final int mode;

    public CouponGuideClickListener(GachaEventHolder dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            UseCouponListener listener = dialog.listener;
            if (listener != null) {
                listener.onContinue();
            }
        }
        dialog.dismissAllowingStateLoss();
    }
}
