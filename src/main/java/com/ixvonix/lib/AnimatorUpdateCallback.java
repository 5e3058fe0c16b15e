/*
 * Relays each frame of a value animation to one of two static N0 routines, passing the stored
 * target and view along with the animator.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.N0;
import com.inmobi.media.s7;

public final class AnimatorUpdateCallback implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final s7 target;
    public final View view;

    public AnimatorUpdateCallback(s7 target, View view, int mode) {
        this.mode = mode;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int mode = this.mode;
        View view = this.view;
        s7 target = this.target;
        // mode 0 goes to N0.b and any other value to N0.a; the choice is fixed at construction.
        if (mode == 0) {
            N0.b(target, view, valueAnimator);
        } else {
            N0.a(target, view, valueAnimator);
        }
    }
}
