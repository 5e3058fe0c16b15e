/*
 * Flips a card container half a turn: it rotates the view about its Y axis from 0 to 180 degrees
 * over 1000 ms, hands the end of the animation to FlipEndListener with the dialog, reverse flag
 * and task, and schedules DialogCoverRunnable for the midpoint.
 */
package com.ixvonix.lib;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsalix.art.model.PaintingTaskBrief;

public final class FlipAnimationRunnable implements Runnable {
    public final ConstraintLayout container;
    public final LuckyFlopDialog listener;
    public final boolean reverse;
    public final PaintingTaskBrief paintingTask;

    public FlipAnimationRunnable(ConstraintLayout container, LuckyFlopDialog listener, boolean reverse, PaintingTaskBrief paintingTask) {
        this.container = container;
        this.listener = listener;
        this.reverse = reverse;
        this.paintingTask = paintingTask;
    }

    @Override
    public final void run() {
        Property property = View.ROTATION_Y;
        View view = this.container;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, property, new float[]{0.0f, 180.0f});
        objectAnimator.setDuration(1000);
        objectAnimator.start();
        objectAnimator.addListener(new FlipEndListener(this.listener, this.reverse, this.paintingTask));
        Checks.requireValue(view, "onViewCreated$lambda$15$lambda$14");
        // Half the duration is 500 ms; under the default accelerate-decelerate interpolator the
        // view is then at 90 degrees, edge-on.
        view.postDelayed(new DialogCoverRunnable(this.listener, 2), objectAnimator.getDuration() / 2);
    }
}
