package com.ixvonix.lib;

import android.view.View;

/**
 * News post of type 6 (opens the task list). Adds nothing to NewsViewHolder; its type only selects the item click in NewsListAdapter.
 */
public final class ItemViewHolder6 extends NewsViewHolder {
    public ItemViewHolder6(View view) {
        super(view);
    }
}
