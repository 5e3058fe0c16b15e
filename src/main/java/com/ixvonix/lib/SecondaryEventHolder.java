package com.ixvonix.lib;

import android.view.View;

/**
 * News post of type 2, a link (opens its url). Adds nothing to NewsViewHolder; its type only selects the item click in NewsListAdapter.
 */
public final class SecondaryEventHolder extends NewsViewHolder {
    public SecondaryEventHolder(View view) {
        super(view);
    }
}
