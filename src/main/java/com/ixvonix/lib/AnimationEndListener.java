package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norsalix.art.activity.PaintingTaskActivity;

/**
 * End listener of the painting screen's guide animations, by kind.
 * Kind 1: the hint guide's pulse; the counter holds the passes run, and at the end the finished
 * animator is let go so the screen holds no ended animator.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final PreloadCounter counter;
    public final PaintingTaskActivity activity;
    public final int kind;

    public AnimationEndListener(PreloadCounter counter, PaintingTaskActivity activity, int kind) {
        this.counter = counter;
        this.activity = activity;
        this.kind = kind;
        this.view = null;
    }

    /** Kind 2: the card event's diamond that flew from a painted section to the item count. */
    public final android.view.View view;

    public AnimationEndListener(int kind, PaintingTaskActivity activity, android.view.View view) {
        this.counter = null;
        this.activity = activity;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (kind == 1) {
            counter.count++;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 2) {
            // The diamond has reached the count: the temporary view is taken off the screen.
            activity.clContent.removeView(view);
            return;
        }
        if (kind == 1) {
            counter.count++;
            if (activity.hintGuideAnimator == animation) {
                activity.hintGuideAnimator = null;
            }
        }
    }
}
