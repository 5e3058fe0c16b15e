package com.ixvonix.lib;

import android.app.Dialog;

/**
 * Controls the app transfer (promotion) dialog that a RewardedAdFlow builds for another app's
 * package: closing it once the user has picked an action.
 */
public final class TransferController {
    public final RewardedAdFlow flow;
    public final String packageName;

    public TransferController(RewardedAdFlow flow, String packageName) {
        this.flow = flow;
        this.packageName = packageName;
    }

    /** Closes the transfer dialog, if it was built. */
    public final void dismiss() {
        Object dialog = flow.dialog;
        if (dialog instanceof Dialog) {
            ((Dialog) dialog).dismiss();
        }
    }
}
