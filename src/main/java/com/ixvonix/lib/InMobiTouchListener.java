/*
 * Touch listener that picks one of four static x3 handlers by the type given at construction. It
 * passes its owner, the view and the event, and returns that handler's consumed flag.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.x3;

public final class InMobiTouchListener implements View.OnTouchListener {
    public final int type;
    public final x3 owner;

    public InMobiTouchListener(x3 owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.type;
        x3 owner = this.owner;
        switch (i) {
            case 0:
                return x3.a(owner, view, motionEvent);
            case 1:
                return x3.c(owner, view, motionEvent);
            case 2:
                return x3.b(owner, view, motionEvent);
            // Any type other than 0, 1 or 2 lands here.
            default:
                return x3.d(owner, view, motionEvent);
        }
    }
}
