/*
 * Animator listener that keeps a ControlsHelper's controls state in step with an animation on a
 * player view. At start, every kind sets state 3. At end, kind 0 sets state 1 and other kinds set
 * state 2; then, if the helper has a pending post, its runnable is posted to the view and the
 * pending flag is cleared.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationStateListener extends AnimatorListenerAdapter {
    public final PlayerViewHolder view;
    public final int kind;
    public final ControlsHelper owner;

    public AnimationStateListener(ControlsHelper controlsMediator, PlayerViewHolder view, final int n) {
        super();
        kind = n;
        owner = controlsMediator;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        int n = kind;
        // PlayerViewHolder is used here as a View, so posting goes through that view's message
        // queue.
        final View view = this.view;
        final ControlsHelper owner = this.owner;
        switch (n) {
            case 0: {
                owner.setControlsState(1);
                // The runnable is posted instead of run directly, so it runs after this callback
                // returns, once the new state is set. Clearing the flag keeps a later animation
                // end from posting the same runnable again.
                if (owner.postPending) {
                    view.post(owner.pendingRunnable);
                    owner.postPending = false;
                }
                return;
            }
            case 1: {
                // Kind 1 and the default branch end in the same state and follow the same posting
                // rule.
                owner.setControlsState(2);
                if (owner.postPending) {
                    view.post(owner.pendingRunnable);
                    owner.postPending = false;
                }
                return;
            }
            default: {
                owner.setControlsState(2);
                if (owner.postPending) {
                    view.post(owner.pendingRunnable);
                    owner.postPending = false;
                }
            }
        }
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        int n = kind;
        final ControlsHelper owner = this.owner;
        switch (n) {
            case 0: {
                // All kinds set the same state at start, so kind only makes a difference when the
                // animation ends.
                owner.setControlsState(3);
                return;
            }
            case 1: {
                owner.setControlsState(3);
                return;
            }
            default: {
                owner.setControlsState(3);
            }
        }
    }
}
