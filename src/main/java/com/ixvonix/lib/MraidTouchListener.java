/*
 * Touch listener that sends each touch to one of two static controller handlers chosen by mode,
 * and returns that handler's result as whether the event was consumed.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;

import com.amazon.device.ads.DTBAdMRAIDController;
import com.amazon.device.ads.DTBAdMRAIDExpandedController;

public final
class MraidTouchListener implements View.OnTouchListener {
    public final int mode;
    public final DTBAdMRAIDController controller;

    public MraidTouchListener(DTBAdMRAIDController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return DTBAdMRAIDController.c(this.controller, view, motionEvent);
            default:
                // Every mode other than 0 casts the controller to DTBAdMRAIDExpandedController, so
                // pairing such a mode with a plain controller throws ClassCastException on the
                // first touch.
                return DTBAdMRAIDExpandedController.e((DTBAdMRAIDExpandedController) this.controller, view, motionEvent);
        }
    }
}
