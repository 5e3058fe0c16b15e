package com.ixvonix.lib;

import android.view.View;

/**
 * News post of type 4, a tip (opens the task launch screen). Adds nothing to NewsViewHolder; its type only selects the item click in NewsListAdapter.
 */
public final class TipHolder extends NewsViewHolder {
    public TipHolder(View view) {
        super(view);
    }
}
