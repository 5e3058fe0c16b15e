/*
 * Writes each animation frame's value into one slot of an indicator's values array and then asks
 * the indicator to redraw. The kind picks the casts: kind 0 expects Integer frames and an int[] on
 * a ProgressIndicator, kinds 1 to 4 expect Float frames and a float[] on a ProgressIndicator, and
 * kind 5 or any other value expects a float[] on PulseAnimators.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class ArrayValueAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Kind must agree with both the indicator's class and the animator's value type, or the casts
     * in onAnimationUpdate throw ClassCastException.
     */
    public final int kind;
    public final BaseIndicator d;
    /**
     * Slot in the indicator's values array; it must be below the array length or the store throws
     * ArrayIndexOutOfBoundsException.
     */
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
        switch (i) {
            case 0:
                // Kind 0 is the only integer path: getAnimatedValue must return an Integer and
                // values must be an int[].
                ProgressIndicator indicator = (ProgressIndicator) baseIndicator;
                ((int[]) indicator.values)[index] = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                // The redraw follows the store so the next draw reads the new value.
                indicator.invalidateView();
                return;
            case 1:
                // Kinds 1 through 4 run the same float store on a ProgressIndicator.
                ProgressIndicator indicator2 = (ProgressIndicator) baseIndicator;
                ((float[]) indicator2.values)[index] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                indicator2.invalidateView();
                return;
            case 2:
                ProgressIndicator indicator3 = (ProgressIndicator) baseIndicator;
                ((float[]) indicator3.values)[index] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                indicator3.invalidateView();
                return;
            case 3:
                ProgressIndicator indicator4 = (ProgressIndicator) baseIndicator;
                ((float[]) indicator4.values)[index] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                indicator4.invalidateView();
                return;
            case 4:
                ProgressIndicator indicator5 = (ProgressIndicator) baseIndicator;
                ((float[]) indicator5.values)[index] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                indicator5.invalidateView();
                return;
            case 5:
                // Kind 5 and the default branch both target PulseAnimators with identical code.
                PulseAnimators pulseAnimators = (PulseAnimators) baseIndicator;
                ((float[]) pulseAnimators.values)[index] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                pulseAnimators.invalidateView();
                return;
            default:
                PulseAnimators pulseAnimators2 = (PulseAnimators) baseIndicator;
                ((float[]) pulseAnimators2.values)[index] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                pulseAnimators2.invalidateView();
                return;
        }
    }
}
