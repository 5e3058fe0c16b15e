/*
 * Writes each animation frame's value into one slot of an AnimatedState array and then calls
 * update on that state. Kind 0 targets primaryValues, and any other kind targets secondaryValues.
 * The index picks the slot and must lie within that array, or the write throws
 * ArrayIndexOutOfBoundsException.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class AnimatorIndexUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final AnimatedState state;
    public final int index;

    public AnimatorIndexUpdater(AnimatedState state, int index, int kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        int i2 = this.index;
        AnimatedState state = this.state;
        switch (i) {
            case 0:
                // The animator must produce Float values, for example one made with ofFloat; any
                // other type makes this cast throw ClassCastException.
                state.primaryValues[i2] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                state.update();
                return;
            default:
                state.secondaryValues[i2] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                state.update();
                return;
        }
    }
}
