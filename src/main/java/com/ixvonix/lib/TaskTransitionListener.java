/*
 * Drives a painting task screen through a view transition. At the start it hides the activity's
 * back button and task view plus up to four optional views, and starts a 0-to-1 animator that
 * feeds BackgroundAnimatorListener with the background view and its drawable. At the end it shows
 * the back button and task view again. It shows the four optional views again only while the
 * activity reports the task as not loaded.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.transition.Transition;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;

public final class TaskTransitionListener implements Transition.TransitionListener {
    /**
     * Its ivBack and taskView must be non-null by the time the transition starts or ends; a null
     * one goes to e62.R0 followed by throw null.
     */
    public final PaintingTaskActivity activity;
    /**
     * Any of the four optional views may be null; a null one is skipped both when hiding and when
     * restoring.
     */
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    /**
     * May be null, in which case BackgroundAnimatorListener also receives a null drawable.
     */
    public final View backgroundView;

    public TaskTransitionListener(PaintingTaskActivity paintingTaskActivity, View firstView, View secondView, View thirdView, View fourthView, View backgroundView) {
        this.activity = paintingTaskActivity;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.backgroundView = backgroundView;
    }

    /**
     * Cancel, pause and resume are no-ops, so only start and end change visibility.
     */
    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionCancel(Transition transition) {
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionEnd(Transition transition) {
        PaintingTaskActivity paintingTaskActivity = this.activity;
        View ivBack = paintingTaskActivity.ivBack;
        if (ivBack == null) {
            e62.R0("ivBack");
            throw null;
        }
        // 0 is View.VISIBLE.
        ivBack.setVisibility(0);
        View taskView = paintingTaskActivity.taskView;
        if (taskView == null) {
            e62.R0("taskView");
            throw null;
        }
        taskView.setVisibility(0);
        // Once the picture has loaded, only ivBack and taskView come back and the four loading
        // views stay gone.
        if (!paintingTaskActivity.isTaskLoaded()) {
            View first = this.firstView;
            if (first != null) {
                first.setVisibility(0);
            }
            View second = this.secondView;
            if (second != null) {
                second.setVisibility(0);
            }
            View third = this.thirdView;
            if (third != null) {
                third.setVisibility(0);
            }
            boolean enabled = FeatureFlags3.enabled;
            View fourth = this.fourthView;
            if (fourth != null) {
                fourth.setVisibility(0);
            }
        }
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionPause(Transition transition) {
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionResume(Transition transition) {
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionStart(Transition transition) {
        PaintingTaskActivity paintingTaskActivity = this.activity;
        View ivBack = paintingTaskActivity.ivBack;
        if (ivBack == null) {
            e62.R0("ivBack");
            throw null;
        }
        // 8 is View.GONE, so the hidden views also give up their layout space while the transition
        // runs.
        ivBack.setVisibility(8);
        View taskView = paintingTaskActivity.taskView;
        if (taskView == null) {
            e62.R0("taskView");
            throw null;
        }
        taskView.setVisibility(8);
        // Unlike onTransitionEnd, the four optional views are hidden with no isTaskLoaded check.
        View first = this.firstView;
        if (first != null) {
            first.setVisibility(8);
        }
        View second = this.secondView;
        if (second != null) {
            second.setVisibility(8);
        }
        View third = this.thirdView;
        if (third != null) {
            third.setVisibility(8);
        }
        View fourth = this.fourthView;
        if (fourth != null) {
            fourth.setVisibility(8);
        }
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        // The length comes from the platform's config_mediumAnimTime resource in milliseconds, so
        // it follows the device's standard medium animation time instead of a fixed value.
        ofFloat.setDuration(paintingTaskActivity.getResources().getInteger(android.R.integer.config_mediumAnimTime));
        View background = this.backgroundView;
        // The background drawable is read once, when the transition starts; a background set on
        // the view later is not the one handed to the listener.
        ofFloat.addUpdateListener(new BackgroundAnimatorListener(background, background != null ? background.getBackground() : null));
        ofFloat.start();
    }
}
