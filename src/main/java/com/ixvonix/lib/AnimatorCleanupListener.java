/*
 * When a view property animation ends, detaches this listener from its animator and starts a 300
 * ms animation that returns the target view's scale to 1.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimatorCleanupListener extends AnimatorListenerAdapter {
    /**
     * Typed as Object but cast back to ViewPropertyAnimator in onAnimationEnd; the constructor
     * only ever stores a ViewPropertyAnimator here.
     */
    public final Object propertyAnimator;
    /**
     * Cast to View only when the animation ends, so a non-View argument fails with
     * ClassCastException at that point, not at construction.
     */
    public final Object targetView;

    public AnimatorCleanupListener(ViewPropertyAnimator viewPropertyAnimator, Object obj) {
        super();
        this.propertyAnimator = viewPropertyAnimator;
        this.targetView = obj;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        e62.t(animator, "animation");
        super.onAnimationEnd(animator);
        ((ViewPropertyAnimator) this.propertyAnimator).setListener(null);
        ((View) this.targetView).animate().scaleX(1.0f).scaleY(1.0f).setDuration(300L);
    }
}
