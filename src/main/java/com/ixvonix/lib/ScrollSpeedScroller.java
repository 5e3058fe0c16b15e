/*
 * A RecyclerView smooth scroller whose speed is 100 ms per inch of screen, so at 400 dpi each
 * pixel takes 0.25 ms.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class ScrollSpeedScroller extends LinearSmoothScroller {
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 100.0f / ((float) displayMetrics.densityDpi);
    }

    public ScrollSpeedScroller(Context context) {
        super(context);
    }
}
