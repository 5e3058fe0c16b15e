package com.ixvonix.lib;

import android.animation.ValueAnimator;

/**
 * Animator listener that writes each animated frame value into one slot of an indicator's value
 * array and then redraws.
 */
public final class ArrayValueAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final BaseIndicator d;
    public final int index;

    public ArrayValueAnimatorListener(BaseIndicator baseIndicator, int index, int kind) {
        this.kind = kind;
        this.d = baseIndicator;
        this.index = index;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        int index = this.index;
        BaseIndicator baseIndicator = this.d;
        // Kind 0 writes Integer values into an int array; kinds 1 to 4 write Floats into a dots
        // indicator, and 5 and above write Floats into a pulse animator.
        switch (i) {
            case 0:
                DotsIndicator indicator = (DotsIndicator) baseIndicator;
                ((int[]) indicator.values)[index] = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                indicator.refresh();
                return;
            case 1:
                DotsIndicator indicator2 = (DotsIndicator) baseIndicator;
                ((float[]) indicator2.values)[index] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                indicator2.refresh();
                return;
            case 2:
                DotsIndicator indicator3 = (DotsIndicator) baseIndicator;
                ((float[]) indicator3.values)[index] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                indicator3.refresh();
                return;
            case 3:
                DotsIndicator indicator4 = (DotsIndicator) baseIndicator;
                ((float[]) indicator4.values)[index] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                indicator4.refresh();
                return;
            case 4:
                DotsIndicator indicator5 = (DotsIndicator) baseIndicator;
                ((float[]) indicator5.values)[index] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                indicator5.refresh();
                return;
            case 5:
                PulseAnimators pulseAnimators = (PulseAnimators) baseIndicator;
                ((float[]) pulseAnimators.values)[index] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                pulseAnimators.refresh();
                return;
            default:
                PulseAnimators pulseAnimators2 = (PulseAnimators) baseIndicator;
                ((float[]) pulseAnimators2.values)[index] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                pulseAnimators2.refresh();
                return;
        }
    }
}
