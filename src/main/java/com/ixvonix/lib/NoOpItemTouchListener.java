/*
 * Item touch listener that claims every touch on a RecyclerView. onInterceptTouchEvent returns
 * true, so the gesture goes to onTouchEvent, which ignores it; the list and its children get no
 * touch input while the listener is attached.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class NoOpItemTouchListener implements RecyclerView.OnItemTouchListener {
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        return true;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
