package com.ixvonix.lib;

import android.graphics.PointF;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * A scale-and-center animation of a SubsamplingScaleImageView: its settings are set on the fields,
 * then start() hands them on to the view's own AnimationBuilder.
 */
public final class ScaleAnimator {
    private final SubsamplingScaleImageView view;
    private final float scale;
    private final PointF center;
    public long duration = 500L;
    public boolean interruptible = true;
    public SubsamplingScaleImageView.OnAnimationEventListener listener;

    public ScaleAnimator(SubsamplingScaleImageView view, float scale, PointF center) {
        this.view = view;
        this.scale = scale;
        this.center = center;
    }

    public void start() {
        view.animateScaleAndCenter(scale, center)
                .withDuration(duration)
                .withInterruptible(interruptible)
                .withOnAnimationEventListener(listener)
                .start();
    }
}
