/*
 * Animation listener whose kind decides what happens when an animation ends. Kind 0 hides the view
 * with GONE (8), and any other kind shows it with VISIBLE (0) if the view is non-null. The start
 * and repeat callbacks do nothing beyond a null check on the animation for nonzero kinds.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.animation.Animation;

public final class VisibilityAnimationListener implements Animation.AnimationListener {
    public final int kind;
    public final View view;

    public VisibilityAnimationListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        switch (this.kind) {
            case 0:
                // Kind 0 does not check the view for null, so it needs a non-null view from the
                // constructor.
                this.view.setVisibility(8);
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                if (this.view != null) {
                    this.view.setVisibility(0);
                    return;
                }
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        switch (this.kind) {
            case 0:
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        switch (this.kind) {
            case 0:
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
        }
    }
}
