/*
 * Handles clicks on a confirm dialog's buttons: type 0 calls the callback's onConfirm, any other
 * type calls onCancel, and both cases then dismiss the dialog.
 */
package com.ixvonix.lib;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int type;
    public final ConfirmDialog fragment;

    public DialogButtonClickListener(final ConfirmDialog fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0:
            {
                final int stability = ConfirmDialog.stability;
                Intrinsics.t(this.fragment, "this$0");
                final ConfirmCallback callback = this.fragment.callback;
                // A missing callback is skipped, but the dialog is still dismissed.
                if (callback != null) {
                    callback.onConfirm();
                }
                // dismissAllowingStateLoss lets the dismissal go ahead even after the fragment's
                // state has been saved, where plain dismiss would throw.
                this.fragment.dismissAllowingStateLoss();
                break;
            }

            default:
            {
                final int stability = ConfirmDialog.stability;
                Intrinsics.t(this.fragment, "this$0");
                final ConfirmCallback callback = this.fragment.callback;
                if (callback != null) {
                    callback.onCancel();
                }
                this.fragment.dismissAllowingStateLoss();
                break;
            }
        }
    }
}
