package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class FloatArrayUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final AnimatedValuesHolder target;
    public final int index;

    public FloatArrayUpdateListener(AnimatedValuesHolder target, final int index, final int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // Kind 0 writes into primaryValues and any other kind into secondaryValues. The index must
        // be within that array, and the animator must produce Float values.
        int n = kind;
        final int index = this.index;
        final AnimatedValuesHolder target = this.target;
        switch (n) {
            case 0: {
                target.primaryValues[index] = (Float) valueAnimator.getAnimatedValue();
                target.onValuesChanged();
                return;
            }
            default: {
                target.secondaryValues[index] = (Float) valueAnimator.getAnimatedValue();
                target.onValuesChanged();
            }
        }
    }
}
