/*
 * An animator listener that swaps two text views and records the result on its
 * ToggleAnimationProvider host. At the start the incoming view becomes VISIBLE. At the end the
 * host's displayedState gets the target value, its runningAnimator is cleared, the outgoing view
 * becomes INVISIBLE, and the incoming view's translation and alpha are reset.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

public final class ToggleAnimationListener extends AnimatorListenerAdapter {
    public final ToggleAnimationProvider host;
    public final TextView hiddenView;
    public final int mode;
    public final TextView shownView;
    public final int targetVisibility;
    public ToggleAnimationListener(ToggleAnimationProvider toggleAnimationProvider, int i, TextView textView, int i2, TextView textView2) {
        this.host = toggleAnimationProvider;
        this.targetVisibility = i;
        this.hiddenView = textView;
        this.mode = i2;
        this.shownView = textView2;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.host.displayedState = this.targetVisibility;
        this.host.runningAnimator = null;
        TextView textView = this.hiddenView;
        if (textView != null) {
            // INVISIBLE (4) keeps the view's space in the layout; in mode 1 the host's message
            // text is cleared as well.
            textView.setVisibility(4);
            if (this.mode == 1 && this.host.messageView != null) {
                this.host.messageView.setText((CharSequence) null);
            }
        }
        TextView textView2 = this.shownView;
        if (textView2 != null) {
            // Resetting to these rest values lets the next animation start from the normal
            // position.
            textView2.setTranslationY(0.0f);
            this.shownView.setAlpha(1.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        TextView textView = this.shownView;
        if (textView != null) {
            textView.setVisibility(0);
        }
    }
}
