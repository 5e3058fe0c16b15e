/*
 * Applies a ValueAnimator's current value to the target's view each frame. Mode 0 drives alpha,
 * and any other mode scales both axes by the same factor. The animator must produce Float values,
 * or the cast fails.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class FadeScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final AnimatedView2 target;

    public FadeScaleUpdateListener(AnimatedView2 target, int index) {
        this.mode = index;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int mode = this.mode;
        AnimatedView2 target = this.target;
        // Only 0 is tested, so every other index, such as 1 or 5, falls through to scaling.
        switch (mode) {
            case 0:
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                target.view.setAlpha(floatValue);
                return;
            default:
                float floatValue2 = (Float) valueAnimator.getAnimatedValue();
                target.view.setScaleX(floatValue2);
                target.view.setScaleY(floatValue2);
        }
    }
}
