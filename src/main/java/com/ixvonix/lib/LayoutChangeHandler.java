package com.ixvonix.lib;

import android.view.View;

/**
 * Keeps the rects of an ad web view's binding (CheckInGiftBinding, kind 5) in step with the view:
 * each layout of the view hands its new edges to the binding.
 */
public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final CheckInGiftBinding target;
    public final int kind;

    public LayoutChangeHandler(CheckInGiftBinding target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        target.layout(left, top, right, bottom);
    }
}
