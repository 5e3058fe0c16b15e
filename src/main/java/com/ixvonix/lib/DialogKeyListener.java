package com.ixvonix.lib;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

/**
 * Closes a dialog fragment when the back key is released, allowing state loss so a late key does
 * not throw. The kind only tells the call sites apart.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final DialogFragment dialogFragment;
    public final int kind;

    public DialogKeyListener(DialogFragment dialogFragment, int kind) {
        this.dialogFragment = dialogFragment;
        this.kind = kind;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            dialogFragment.dismissAllowingStateLoss();
        }
        return true;
    }
}
