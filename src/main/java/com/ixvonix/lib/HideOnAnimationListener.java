/*
 * An animator listener that hides its view, with four behaviours picked by mode. Modes 0 and 1
 * only set the view to GONE when the animation ends and ignore the other callbacks. Mode 2 hides a
 * non-null view on end and then throws a RuntimeException. Any other mode null-checks the animator
 * in every callback, hides the view on cancel as well, and clears its alpha before hiding it on
 * end.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.view.View;

public final class HideOnAnimationListener implements Animator.AnimatorListener {
    public final int mode;
    public final View view;

    public HideOnAnimationListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // Value 8 is View.GONE, so in the default mode a cancelled animation leaves the
                // view hidden, just as a finished one does.
                this.view.setVisibility(8);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                this.view.setVisibility(8);
                return;
            case 1:
                this.view.setVisibility(8);
                return;
            case 2:
                if (this.view != null) {
                    this.view.setVisibility(8);
                }
                throw new RuntimeException("Should not be here");
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // Alpha is set to 0 before the view is hidden, so a view made visible again later
                // stays transparent until its alpha is restored.
                this.view.setAlpha(0.0f);
                this.view.setVisibility(8);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }
}
