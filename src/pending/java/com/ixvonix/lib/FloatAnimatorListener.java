/*
 * Animation update listener that copies each animated Float into one of two progress fields of an
 * AnimatedProgressView, then calls updateProgress so the view reflects the new value.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class FloatAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final AnimatedProgressView view;

    public FloatAnimatorListener(AnimatedProgressView animatedProgressView, int kind) {
        this.kind = kind;
        this.view = animatedProgressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kind 0 drives primaryProgress; every other kind drives secondaryProgress.
        switch (this.kind) {
            case 0:
                this.view.primaryProgress = (Float) valueAnimator.getAnimatedValue();
                this.view.updateProgress();
                return;
            default:
                this.view.secondaryProgress = (Float) valueAnimator.getAnimatedValue();
                this.view.updateProgress();
                return;
        }
    }
}
