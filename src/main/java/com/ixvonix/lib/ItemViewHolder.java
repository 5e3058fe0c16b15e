package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.R;
import com.norsalix.art.view.ItemLoadingView;

/** A plain picture list item. Its loading view (R.id.loading) is hidden once Glide has the image (GlideLoadListener4). */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemLoadingView loadingView;

    public ItemViewHolder(View itemView) {
        super(itemView);
        this.loadingView = itemView.findViewById(R.id.loading);
    }
}
