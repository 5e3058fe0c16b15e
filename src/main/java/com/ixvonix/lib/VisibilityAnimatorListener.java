/*
 * Ties a view's visibility to an animation. With visible set, the view becomes VISIBLE (0) when
 * the animation starts; otherwise it becomes GONE (8) when the animation ends.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.view.View;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final boolean visible;
    public final View view;

    public VisibilityAnimatorListener(View view, boolean visible) {
        this.visible = visible;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        if (!this.visible) {
            this.view.setVisibility(8);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        if (this.visible) {
            this.view.setVisibility(0);
        }
    }
}
