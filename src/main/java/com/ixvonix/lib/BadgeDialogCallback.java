package com.ixvonix.lib;

import android.content.Context;

/** What a badge detail page's buttons act on: the dialog and the context it was opened from. */
public final class BadgeDialogCallback {
    public final BadgeDetailDialog dialog;
    public final Context context;

    public BadgeDialogCallback(BadgeDetailDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }
}
