/*
 * Holds one list row's context and its image, title, duration and loading views, looking each view
 * up once by id when the holder is created so that binding code can reuse them without searching
 * again.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.ItemLoadingView;

public final class ItemViewHolder5 extends RecyclerView.ViewHolder {

    public final Context context;

    public final AppCompatImageView icon;

    public final AppCompatTextView titleView;

    public final AppCompatTextView durationView;

    public final ItemLoadingView loadingView;

    public ItemViewHolder5(final Context context, final View view) {
        super(view);
        Intrinsics.t(context, "context");
        this.context = context;
        // findViewById returns null when the layout lacks the id, and the cast throws
        // ClassCastException when the view has another type; each result is passed to Intrinsics.s
        // before the cast.
        final View imageView = view.findViewById(R.id.iv_image);
        Intrinsics.s(imageView, "itemView.findViewById(R.id.iv_image)");
        this.icon = (AppCompatImageView)imageView;
        final View titleTextView = view.findViewById(R.id.tv_title);
        Intrinsics.s(titleTextView, "itemView.findViewById(R.id.tv_title)");
        this.titleView = (AppCompatTextView)titleTextView;
        final View durationTextView = view.findViewById(R.id.tv_duration);
        Intrinsics.s(durationTextView, "itemView.findViewById(R.id.tv_duration)");
        this.durationView = (AppCompatTextView)durationTextView;
        final View loading = view.findViewById(R.id.loading);
        Intrinsics.s(loading, "itemView.findViewById(R.id.loading)");
        this.loadingView = (ItemLoadingView)loading;
    }
}
