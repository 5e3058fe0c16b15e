package com.ixvonix.lib;

import android.content.DialogInterface;

/**
 * Show listener of the app's dialogs, by kind.
 * Kind 1: the rate-us dialog is on screen, so the manager records that it was shown.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final RateUsDialogManager manager;
    public final BaseActivity activity;

    public DialogShowListener(int kind, RateUsDialogManager manager, BaseActivity activity) {
        this.kind = kind;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (kind == 1) {
            manager.showedBefore = true;
        }
    }
}
