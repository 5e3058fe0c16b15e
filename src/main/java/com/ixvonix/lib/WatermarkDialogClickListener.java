package com.ixvonix.lib;

import android.view.View;

/**
 * Buttons of the remove-watermark dialog: cancel (kind 0) only closes it; ok (kind 1) closes it and
 * tells the dialog's callback (or listener) to go on with the removal.
 */
public final class WatermarkDialogClickListener implements View.OnClickListener {
    public final RemoveWatermarkDialogFragment dialog;
    public final int kind;

    public WatermarkDialogClickListener(RemoveWatermarkDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissAllowingStateLoss();
        if (kind == 1 && dialog.callback != null) {
            dialog.callback.onComplete();
        }
        if (kind == 1 && dialog.listener != null) {
            dialog.listener.onClose();
        }
    }
}
