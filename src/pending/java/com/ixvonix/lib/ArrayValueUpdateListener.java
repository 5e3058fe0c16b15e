/*
 * Animator update listener that writes each animated value into one slot of an AnimatingView
 * array, then calls refresh. Kind 0 stores a Float into floatValues, and any other kind stores an
 * Integer into intValues, at the index given at construction.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class ArrayValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final AnimatingView owner;
    public final int index;

    public ArrayValueUpdateListener(AnimatingView animatingView, int index, int kind) {
        this.kind = kind;
        this.owner = animatingView;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int kind = this.kind;
        int index = this.index;
        AnimatingView animatingView = this.owner;
        switch (kind) {
            case 0: {
                // The animator must produce Floats for kind 0 and Integers otherwise, or the cast
                // throws ClassCastException.
                animatingView.floatValues[index] = (Float) animator.getAnimatedValue();
                animatingView.refresh();
                return;
            }
            default: {
                animatingView.intValues[index] = (Integer) animator.getAnimatedValue();
                animatingView.refresh();
                return;
            }
        }
    }
}
