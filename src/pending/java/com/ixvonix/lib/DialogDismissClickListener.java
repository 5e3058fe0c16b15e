/*
 * Click listener that dismisses its DialogHost through dismissAllowingStateLoss. The action code
 * picks a switch branch, but case 0 and the default branch run the same steps, so every click
 * dismisses whatever the code.
 */
package com.ixvonix.lib;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int action;
    public final DialogHost dialog;

    public DialogDismissClickListener(DialogHost dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DialogHost dialog = this.dialog;
        switch (action) {
            case 0: {
                int tag = DialogHost.TAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                int tag = DialogHost.TAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
