package com.ixvonix.lib;

import android.view.View;

/**
 * News post of type 8, shown on the task layout (its click goes through IndexedInfoListener). Adds nothing to NewsViewHolder; its type only selects the item click in NewsListAdapter.
 */
public final class TaskHolder extends NewsViewHolder {
    public TaskHolder(View view) {
        super(view);
    }
}
