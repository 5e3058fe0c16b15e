package com.ixvonix.lib;

import android.view.View;

/**
 * Click on a row of a picture list: the icon (kind 0) and the text (kind 1) of the "explore more"
 * row ask the list's listener for more pictures; the unlock price row (kind 2) asks it to unlock the
 * pack.
 */
public final class ExploreClickListener implements View.OnClickListener {
    public final PaintingTaskListener2 listener;
    public final int kind;

    public ExploreClickListener(PaintingTaskListener2 listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A list without a listener has nobody to act on the click.
        if (listener == null) {
            return;
        }
        if (kind == 2) {
            listener.onUnlockPackClick();
        } else {
            listener.onLoadMore();
        }
    }
}
