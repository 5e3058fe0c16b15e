/*
 * Animation update listener that writes each frame's animated value into one slot of a
 * RacingEventFragment array and then refreshes its views.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class AnimatorValueListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final RacingEventFragment target;
    public final int index;

    /**
     * Arguments are fragment, array index, then kind; kind 0 feeds racingTask1 and any other kind
     * feeds tvDate.
     */
    public AnimatorValueListener(RacingEventFragment racingEventFragment, int i, int i2) {
        this.kind = i2;
        this.target = racingEventFragment;
        this.index = i;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        int i2 = this.index;
        RacingEventFragment racingEventFragment = this.target;
        switch (i) {
            case 0:
                Object animatedValue = valueAnimator.getAnimatedValue();
                // The animator must produce Float values here and Integer values in the other
                // branch, or the cast throws.
                racingEventFragment.racingTask1[i2] = (Float) animatedValue;
                racingEventFragment.updateViews();
                return;
            default:
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                racingEventFragment.tvDate[i2] = ((Integer) animatedValue2).intValue();
                racingEventFragment.updateViews();
                return;
        }
    }
}
