package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * Posted by a badge dialog's button after it starts the badge page: closes the dialog once the
 * page is on screen. Kind 0 comes from the badge quest dialog, kind 1 from the badge detail page.
 */
public final class BadgeDialogRunnable implements Runnable {
    public final DialogFragment dialog;
    public final int kind;

    public BadgeDialogRunnable(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The page may have been started after the state was saved, so state loss is allowed.
        this.dialog.dismissAllowingStateLoss();
    }
}
