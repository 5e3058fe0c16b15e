/*
 * Passes touch events to the gesture detector only while the touched view is checked; an unchecked
 * view gets false, so the event is left unconsumed. The view must implement Checkable or the cast
 * throws.
 */
package com.ixvonix.lib;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class CheckableTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;

    public CheckableTouchListener(GestureDetector gestureDetector) {
        this.detector = gestureDetector;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!((Checkable) view).isChecked()) {
            return false;
        }
        return this.detector.onTouchEvent(motionEvent);
    }
}
