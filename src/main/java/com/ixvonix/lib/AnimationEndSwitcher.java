/*
 * Hands off from one animation to the next when it ends, swapping which of two views is on screen.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationEndSwitcher extends AnimatorListenerAdapter {
    public final int mode;
    public final View firstView;
    public final View secondView;
    /**
     * The animator started when the watched animation ends; it is a different object from the one
     * passed to onAnimationEnd.
     */
    public final Animator animator;

    public AnimationEndSwitcher(View firstView, View secondView, Animator animator, int mode) {
        super();
        this.mode = mode;
        this.firstView = firstView;
        this.secondView = secondView;
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int mode = this.mode;
        Animator nextAnimator = this.animator;
        View secondView = this.secondView;
        View firstView = this.firstView;
        if (mode == 0) {
            Intrinsics.t(animator, "animator");
            // The first view becomes GONE (8) and the second VISIBLE (0) before the next animator
            // starts, so the second view is already shown when its animation begins.
            firstView.setVisibility(8);
            secondView.setVisibility(0);
            nextAnimator.start();
            return;
        }
        Intrinsics.t(animator, "animator");
        firstView.setVisibility(8);
        secondView.setVisibility(0);
        nextAnimator.start();
    }
}
