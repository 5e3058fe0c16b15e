/*
 * Sends each animation frame's value to one of two fields of a FloatAnimationTarget, chosen by
 * axis, then has the target apply both values.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class FloatAnimationListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final int axis;
    public final FloatAnimationTarget target;

    public FloatAnimationListener2(FloatAnimationTarget target, int axis) {
        this.axis = axis;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int axis = this.axis;
        FloatAnimationTarget target = this.target;
        switch (axis) {
            case 0:
                // getAnimatedValue must return a Float here, so the animator needs float values;
                // any other type throws ClassCastException.
                target.primaryValue = (Float) animation.getAnimatedValue();
                target.applyValues();
                return;
            default:
                // Every axis other than 0 writes the secondary value.
                target.secondaryValue = (Float) animation.getAnimatedValue();
                target.applyValues();
                return;
        }
    }
}
