/*
 * Holds one painting item row in a RecyclerView: its image, its title and duration text views, a
 * loading indicator, and the Context the holder was built with. The constructor finds each child
 * by id once. It passes each lookup result, with the lookup as the message text, through a
 * not-null check before casting it to its widget type, so binding code can use the four fields
 * directly.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.ItemLoadingView;

public final class PaintingItemViewHolder extends RecyclerView.ViewHolder {

    public final Context context;

    public final AppCompatImageView imageView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView durationView;

    public final ItemLoadingView loadingView;

    public PaintingItemViewHolder(Context context, View view) {
        super(view);
        // The context goes through the same kind of check before any view lookup happens.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        View found = view.findViewById(R.id.iv_image);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.iv_image)");
        this.imageView = (AppCompatImageView) found;
        found = view.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.tv_title)");
        this.titleView = (AppCompatTextView) found;
        found = view.findViewById(R.id.tv_duration);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.tv_duration)");
        this.durationView = (AppCompatTextView) found;
        found = view.findViewById(R.id.loading);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.loading)");
        this.loadingView = (ItemLoadingView) found;
    }
}
