/*
 * Touch listener whose result depends only on mode: mode 0 returns true and so consumes every
 * touch on the view, while any other mode returns false and leaves the touch to the view's own
 * handling.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {

    public final int mode;
    public final Object target;

    public TouchConsumer(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0:
                return true;
            default:
                return false;
        }
    }
}
