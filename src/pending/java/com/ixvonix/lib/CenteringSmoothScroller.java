/*
 * Smooth scroller that, once RecyclerView has found the target view, scrolls so the target's
 * center lines up with the center of the list instead of LinearSmoothScroller's own snapping. The
 * distance is measured with an OrientationHelper chosen from the layout manager and applied along
 * one axis only.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class CenteringSmoothScroller extends LinearSmoothScroller {
    public CenteringSmoothScroller(Context context) {
        super(context);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.SmoothScroller
    public final void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        Intrinsics.t(view, "targetView");
        Intrinsics.t(state, "state");
        Intrinsics.t(action, "action");
        RecyclerView.LayoutManager layoutManager = this.c;
        // Without a layout manager there is nothing to measure, so no action is set.
        if (layoutManager == null) {
            return;
        }
        // The helper comes from two checks on the layout manager; if neither holds, the method
        // returns without updating the action.
        OrientationHelper orientationHelper = layoutManager.f() ? OrientationHelper.c(layoutManager) : layoutManager.e() ? OrientationHelper.a(layoutManager) : null;
        if (orientationHelper == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager2 = this.c;
        Intrinsics.checkNotNull(layoutManager2);
        // Scroll so that the target's center lands on the container's center
        int targetCenter = orientationHelper.g(view) + (orientationHelper.e(view) / 2);
        // Example: a target starting at 400 with size 200 has its center at 500; with a container
        // center of 300 the distance is 200, and a negative distance means the target sits before
        // the center.
        int containerCenter = layoutManager2.y() ? orientationHelper.m() + (orientationHelper.n() / 2) : orientationHelper.h() / 2;
        int distance = targetCenter - containerCenter;
        RecyclerView.LayoutManager layoutManager3 = this.c;
        Intrinsics.checkNotNull(layoutManager3);
        // The same check that chose the helper decides whether distance goes in the second or the
        // first argument, with 0 in the other; this.i and 300 are passed unchanged.
        if (layoutManager3.f()) {
            action.b(0, distance, this.i, 300);
        } else {
            action.b(distance, 0, this.i, 300);
        }
    }
}
