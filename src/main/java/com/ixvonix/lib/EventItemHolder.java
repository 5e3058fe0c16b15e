package com.ixvonix.lib;

import android.view.View;

/**
 * News post of type 0, about an event (opens the event). Adds nothing to NewsViewHolder; its type only selects the item click in NewsListAdapter.
 */
public final class EventItemHolder extends NewsViewHolder {
    public EventItemHolder(View view) {
        super(view);
    }
}
