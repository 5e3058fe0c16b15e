package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.R;
import com.norsalix.art.view.ItemLoadingView;

/** A list item showing a picture's thumbnail. Its loading view (R.id.loading) is hidden once Glide has the image (GlideLoadListener4). */
public final class ThumbnailHolder extends RecyclerView.ViewHolder {
    public final ItemLoadingView loadingView;

    public ThumbnailHolder(View itemView) {
        super(itemView);
        this.loadingView = itemView.findViewById(R.id.loading);
    }
}
