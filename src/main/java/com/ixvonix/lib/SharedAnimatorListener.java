package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The end of the reward loading dialog's diamond animation (kind 4): when the unlock was paid
 * (the flag the animation set when it consumed), the dialog closes.
 */
public final class SharedAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final AnimatedView dialog;
    public final BooleanHolder2 consumed;

    public SharedAnimatorListener(int kind, AnimatedView dialog, BooleanHolder2 consumed) {
        this.kind = kind;
        this.dialog = dialog;
        this.consumed = consumed;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (consumed.value && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
