/*
 * Dialog click listener that forwards its JsResult, the dialog and the clicked button to one of
 * three static wa methods chosen by type.
 */
package com.ixvonix.lib;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final JsResult jsResult;

    public JsDialogClickListener(JsResult jsResult, int type) {
        this.type = type;
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // 0 calls wa.b, 1 calls wa.c, and any other value calls wa.a; the arguments pass through
        // unchanged.
        switch (this.type) {
            case 0:
                com.inmobi.media.wa.b(this.jsResult, dialogInterface, i);
                return;
            case 1:
                com.inmobi.media.wa.c(this.jsResult, dialogInterface, i);
                return;
            default:
                com.inmobi.media.wa.a(this.jsResult, dialogInterface, i);
                return;
        }
    }
}
