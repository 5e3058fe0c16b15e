package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;

/**
 * Swallows every touch on the view it is set on, so nothing under a lock overlay can be tapped.
 * The kind only tells the call sites apart.
 */
public final class TouchBlocker implements View.OnTouchListener {
    public final int kind;

    public TouchBlocker(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
