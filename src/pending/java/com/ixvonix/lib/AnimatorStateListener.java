/*
 * Animator listener that writes targetState into the indicator's currentState both when the
 * animation starts and when it ends.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final int targetState;
    public final IndicatorView indicator;

    public AnimatorStateListener(IndicatorView indicator, int targetState) {
        this.indicator = indicator;
        this.targetState = targetState;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.indicator.currentState = this.targetState;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Writing at start as well keeps currentState equal to the target throughout the
        // animation.
        this.indicator.currentState = this.targetState;
    }
}
