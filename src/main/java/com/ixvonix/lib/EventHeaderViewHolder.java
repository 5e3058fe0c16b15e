package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The header row of the event history list; the adapter wires its back button when binding.
 */
public final class EventHeaderViewHolder extends RecyclerView.ViewHolder {
    public EventHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
