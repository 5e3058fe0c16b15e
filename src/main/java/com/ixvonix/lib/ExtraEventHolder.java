package com.ixvonix.lib;

import android.view.View;

/**
 * News post of type 7 (no item click). Adds nothing to NewsViewHolder; its type only selects the item click in NewsListAdapter.
 */
public final class ExtraEventHolder extends NewsViewHolder {
    public ExtraEventHolder(View view) {
        super(view);
    }
}
