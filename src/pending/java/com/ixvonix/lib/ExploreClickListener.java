package com.ixvonix.lib;

import android.view.View;

/**
 * Click on the "explore more" row of a picture list: its icon (kind 0) and its text (kind 1) both
 * ask the list's listener for more pictures.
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
        // A list without a listener has nobody to load more pictures.
        if (listener != null) {
            listener.onLoadMore();
        }
    }
}
