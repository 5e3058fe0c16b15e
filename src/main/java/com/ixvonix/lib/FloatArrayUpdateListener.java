/*
 * Animator update listener that writes each animated float into one slot of a DotsLoaderDrawable's
 * offset arrays and then asks the drawable to redraw. kind chooses the X array (0) or the Y array
 * (any other value), and index chooses the dot.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class FloatArrayUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final DotsLoaderDrawable target;
    public final int index;

    public FloatArrayUpdateListener(DotsLoaderDrawable target, final int index, final int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        int n = kind;
        final int index = this.index;
        final DotsLoaderDrawable target = this.target;
        switch (n) {
            case 0: {
                // The animator must produce Float values or this cast throws, and index must lie
                // within the array's length.
                target.offsetX[index] = (Float) valueAnimator.getAnimatedValue();
                // Redrawing after every update keeps the drawn dot in step with its animated
                // offset.
                target.invalidateView();
                return;
            }
            default: {
                target.offsetY[index] = (Float) valueAnimator.getAnimatedValue();
                target.invalidateView();
            }
        }
    }
}
