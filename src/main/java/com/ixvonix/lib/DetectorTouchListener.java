package com.ixvonix.lib;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hands the touches of a view to a GestureDetector (the detail dialog's scroll helper, kind 1); the
 * touch counts as handled when the detector handled it.
 */
public final class DetectorTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;
    public final int kind;

    public DetectorTouchListener(GestureDetector detector, int kind) {
        this.detector = detector;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
