package com.ixvonix.lib;

import android.view.View;

/** The badge detail page: its "collect more" button and the listener of the fragment that opened it. */
public final class BadgeDetailDialog extends BaseDialogFragment {
    public BadgeDialogListener listener;
    public View tvCollectMoreButton;
}
