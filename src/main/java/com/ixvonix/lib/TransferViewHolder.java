/*
 * Caches the child views of one transfer row in a RecyclerView so binding code need not look them
 * up again, and keeps the listener passed in for that row. The loading view, preview and cancel
 * icon are required, and a missing id throws during construction. The context is only null-checked
 * and is not stored.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.ItemLoadingView;

public final class TransferViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final AppCompatImageView cancelView;
    public final View endBorder;

    public final ItemLoadingView loadingView;

    public final AppCompatImageView previewView;
    public final View startBorder;

    public final PaintingTaskListener2 callback;

    public TransferViewHolder(View view, Context context, PaintingTaskListener2 briefListener) {
        super(view);
        Intrinsics.checkNotNullParameter(context, "context");
        this.callback = briefListener;
        // A view with this id but of another class fails the cast below with ClassCastException.
        View findViewById = view.findViewById(ResourceIds.animation_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.animation_view)");
        this.loadingView = (ItemLoadingView) findViewById;
        View findViewById2 = view.findViewById(ResourceIds.iv_preview);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.iv_preview)");
        this.previewView = (AppCompatImageView) findViewById2;
        View findViewById3 = view.findViewById(ResourceIds.iv_cancel);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.iv_cancel)");
        this.cancelView = (AppCompatImageView) findViewById3;
        // Unlike the three views above, the border views are not null-checked, so either field
        // holds null when the lookup finds no view.
        this.startBorder = view.findViewById(com.facebook.appevents.i.m(view.getContext().getResources(), "iv_start_border", "id", view.getContext().getPackageName()));
        this.endBorder = view.findViewById(com.facebook.appevents.i.m(view.getContext().getResources(), "iv_end_border", "id", view.getContext().getPackageName()));
    }
}
