/*
 * Binds a grid item whose icon and text both forward clicks to a PaintingTaskListener2. When the
 * item sits in a StaggeredGridLayoutManager, it also stretches the item across the whole row.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norsalix.art.R;

public final class ExploreMoreViewHolder extends RecyclerView.ViewHolder {
    public ExploreMoreViewHolder(View view, Context context, final PaintingTaskListener2 listener) {
        super(view);
        Intrinsics.checkNotNullParameter(context, "context");
        View findViewById = view.findViewById(R.id.iv_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.iv_icon)");
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_text);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_text)");
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById2;
        boolean flag = Flags.FALSE_VALUE;
        // The two click listeners differ only in the int they carry: 0 for the icon and 1 for the
        // text.
        appCompatImageView.setOnClickListener(new ExploreClickListener(listener, 0));
        appCompatTextView.setOnClickListener(new ExploreClickListener(listener, 1));
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // If the params are null or belong to another layout manager, the cast yields null and the
        // constructor returns without touching the span.
        StaggeredGridLayoutManager.LayoutParams layoutParams2 = layoutParams instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) layoutParams : null;
        if (layoutParams2 == null) {
            return;
        }
        // Full span makes this item take the whole row, across every column of the staggered grid.
        layoutParams2.setFullSpan(true);
    }
}
