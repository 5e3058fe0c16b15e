/*
 * Acts only when an animation ends, and kind decides how. Kind 1 starts the ValueAnimator held as
 * target, chaining one animation into another. Any other kind casts target to AnimationOwner,
 * which throws if target has a different type, and then goes no further than getClass().
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.animation.Animation;

public final class AnimationCallback implements Animation.AnimationListener {
    public final int kind;
    public final Object target;

    public AnimationCallback(Object target2, int kind2) {
        this.kind = kind2;
        this.target = target2;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (this.kind) {
            case 1:
                ((ValueAnimator) this.target).start();
                return;
            default:
                AnimationOwner owner = (AnimationOwner) this.target;
                int state = AnimationOwner.defaultState;
                owner.getClass();
                return;
        }
    }
}
