/*
 * Routes button clicks of the login-on-different-device dialog to its DialogState callback and
 * then dismisses the dialog. The type code picks the branch: 0 calls onPositiveClick, 1 calls
 * onNegativeClick, and any other value also calls onPositiveClick. The dialog is dismissed on
 * every branch, whether or not a callback is set.
 */
package com.ixvonix.lib;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final LoginOnDifferentDeviceDialog dialog;

    public DialogClickListener(LoginOnDifferentDeviceDialog loginOnDifferentDeviceDialog, int i) {
        this.type = i;
        this.dialog = loginOnDifferentDeviceDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        LoginOnDifferentDeviceDialog loginOnDifferentDeviceDialog = this.dialog;
        switch (i) {
            case 0:
                boolean z = LoginOnDifferentDeviceDialog.isShowing;
                RuntimeChecks.checkParameterNotNull(loginOnDifferentDeviceDialog, "this$0");
                DialogState dialogState = loginOnDifferentDeviceDialog.dialogState;
                // dialogState may be null; the dialog still closes in that case.
                if (dialogState != null) {
                    dialogState.onPositiveClick();
                }
                // dismissAllowingStateLoss lets the dismiss go through even after the host has
                // saved its state, where a plain dismiss would throw.
                loginOnDifferentDeviceDialog.dismissAllowingStateLoss();
                return;
            case 1:
                boolean z2 = LoginOnDifferentDeviceDialog.isShowing;
                RuntimeChecks.checkParameterNotNull(loginOnDifferentDeviceDialog, "this$0");
                DialogState dialogState2 = loginOnDifferentDeviceDialog.dialogState;
                if (dialogState2 != null) {
                    dialogState2.onNegativeClick();
                }
                loginOnDifferentDeviceDialog.dismissAllowingStateLoss();
                return;
            // Any type other than 0 or 1 behaves like the positive button.
            default:
                boolean z3 = LoginOnDifferentDeviceDialog.isShowing;
                RuntimeChecks.checkParameterNotNull(loginOnDifferentDeviceDialog, "this$0");
                DialogState dialogState3 = loginOnDifferentDeviceDialog.dialogState;
                if (dialogState3 != null) {
                    dialogState3.onPositiveClick();
                }
                loginOnDifferentDeviceDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
