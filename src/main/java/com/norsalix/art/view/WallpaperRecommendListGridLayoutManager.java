/*
 * A grid layout manager that records child heights after each layout and uses them to compute the
 * vertical scroll offset itself. When the first visible item is at position 0, the offset is how
 * far that item sits above the top. When it is further down, a fixed value based on screen height
 * is returned instead. The recorded heights live in a map shared by the two methods.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.DeviceUtils;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ResultUtils;

import java.util.HashMap;

public final class WallpaperRecommendListGridLayoutManager extends GridLayoutManager {

    public final Context context;
    /**
     * Maps a child's index among the currently attached views to its height in pixels; it is
     * filled only by onLayoutCompleted.
     */
    public final HashMap itemHeights;

    public WallpaperRecommendListGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        this.context = context;
        this.itemHeights = new HashMap();
    }

    // Remembers the height of each child for the scroll offset computation
    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        int childCount = this.getChildCount();
        int i = 0;
        for (int last = childCount - 1; i <= last; ++i) {
            View child = this.getChildAt(i);
            int height;
            if (child != null) {
                height = child.getHeight();
            } else {
                height = 0;
            }
            // Keys are child indices, not adapter positions. Entries above the current child count
            // from earlier, larger layouts stay in the map.
            this.itemHeights.put(i, height);
        }

    }

    @Override
    public final int computeVerticalScrollOffset(RecyclerView.State state) {
        int childCount = this.getChildCount();
        int offset = 0;
        if (childCount == 0) {
            return 0;
        }
        try {
            int pos = this.findFirstVisibleItemPosition();
            // Once the first item has scrolled out, the offset is a constant: screen height in
            // pixels minus DeviceUtils.dpToPx(150). For example, heightPixels 2000 and a
            // conversion of 450 gives 1550.
            if (pos > 0) {
                return ResultUtils.roundToInt((float)this.context.getResources().getDisplayMetrics().heightPixels - DeviceUtils.dpToPx(150.0F));
            }
            View view = this.findViewByPosition(pos);
            Intrinsics.checkNotNull(view);
            // Here pos is 0 or less, so the loop below adds no heights; at position 0 the offset
            // is just how far the first item sits above the top, e.g. getY() of -40 gives 40.
            int total = -((int)view.getY());
            int i = 0;
            for (int last = pos - 1; i <= last; ++i) {
                Integer value = (Integer)this.itemHeights.get(i);
                total += value != null ? value.intValue() : 0;
            }
            offset = total;
        } catch (Exception exception) {
        }
        return offset;
    }
}
