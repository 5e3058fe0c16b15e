package com.ixvonix.lib;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An item decoration that sets offsets from the item's adapter position.
 */
public abstract class PositionItemDecoration extends RecyclerView.ItemDecoration {

    public abstract void setItemOffsets(int position, Rect outRect, RecyclerView parent);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        setItemOffsets(parent.getChildAdapterPosition(view), outRect, parent);
    }
}
