/*
 * Dialog click listener whose kind selects a branch; both branches only read
 * BaseArtworkFragment.COLOR_NEUTRAL into a local and return without acting on the dialog.
 */
package com.ixvonix.lib;

import android.content.DialogInterface;

public final class DialogClickListener8 implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener8(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                int i2 = BaseArtworkFragment.COLOR_NEUTRAL;
                return;
            default:
                int i3 = BaseArtworkFragment.COLOR_NEUTRAL;
                return;
        }
    }
}
