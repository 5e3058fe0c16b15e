package com.ixvonix.lib;

import android.view.View;

/**
 * Clicks in the diamond purchase confirm dialog. Kind 0 is the confirm button: it tells the
 * dialog's presenter (when one is set) and closes the dialog. Kind 1 is the close button: it only
 * closes the dialog.
 */
public final class DiamondConfirmClickListener implements View.OnClickListener {
    public final DiamondPurchaseConfirmDialog dialog;
    public final int kind;

    public DiamondConfirmClickListener(DiamondPurchaseConfirmDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            VoidCallback presenter = dialog.presenter;
            if (presenter != null) {
                presenter.onComplete();
            }
        }
        dialog.dismissAllowingStateLoss();
    }
}
