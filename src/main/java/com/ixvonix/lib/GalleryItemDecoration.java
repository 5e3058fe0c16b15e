package com.ixvonix.lib;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces gallery items by fixed offsets, split between both sides; a negative horizontal offset
 * makes neighbouring items overlap.
 */
public final class GalleryItemDecoration extends RecyclerView.ItemDecoration {
    public int horizontalOffset;
    public int verticalOffset;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(horizontalOffset / 2, verticalOffset / 2, horizontalOffset / 2, verticalOffset / 2);
    }
}
