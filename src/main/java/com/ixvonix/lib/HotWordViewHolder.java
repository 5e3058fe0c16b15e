/*
 * A RecyclerView holder that only wraps the given item view, adding no fields or binding.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HotWordViewHolder extends RecyclerView.ViewHolder {

    public HotWordViewHolder(View itemView) {
        super(itemView);
    }
}
