/*
 * Holds one item view for a RecyclerView adapter, adding nothing beyond a constant view type.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public SimpleViewHolder(View view) {
        super(view);
    }
}
