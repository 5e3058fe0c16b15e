/*
 * Layout listener that tells a visibility tracker its view is visible whenever a layout change
 * happens while that view is VISIBLE.
 */
package com.ixvonix.lib;

import android.view.View;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {

    public final VisibilityTracker listener;

    public final View target;

    public VisibilityLayoutListener(VisibilityTracker listener, View view) {
        this.listener = listener;
        target = view;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // This checks and reports the stored target, not the view passed in. It fires on every
        // qualifying layout pass, so the tracker may be told more than once.
        if (target.getVisibility() == View.VISIBLE) {
            listener.onViewVisible(target);
        }
    }
}
