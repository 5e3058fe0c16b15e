/*
 * A RecyclerView view holder that only wraps the item view and keeps no references to its
 * children.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder{

    public ItemViewHolder2(View itemView) {
        super(itemView);
    }
}
