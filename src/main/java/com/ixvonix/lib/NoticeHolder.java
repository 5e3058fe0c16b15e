package com.ixvonix.lib;

import android.view.View;

/**
 * News post of type 9, a notice (handled as a reward post). Adds nothing to NewsViewHolder; its type only selects the item click in NewsListAdapter.
 */
public final class NoticeHolder extends NewsViewHolder {
    public NoticeHolder(View view) {
        super(view);
    }
}
