package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Gap between the pages of the banner carousel (only used when it holds two or more banners). */
public final class BannerItemDecoration extends RecyclerView.ItemDecoration {
    /** Half the gap, on each side of a page. */
    public final int halfGap;

    public BannerItemDecoration(Context context) {
        // 8 dp between neighbouring banners.
        this.halfGap = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(halfGap, 0, halfGap, 0);
    }
}
