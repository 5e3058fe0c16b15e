package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The store row of the event page; the whole row is its button.
 */
public final class EventStoreViewHolder extends RecyclerView.ViewHolder {
    public EventStoreViewHolder(View itemView) {
        super(itemView);
    }
}
