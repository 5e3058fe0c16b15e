package com.ixvonix.lib;

import android.animation.ObjectAnimator;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Slides the notification view in from its offset and keeps the started animator.
 */
public final class NotificationSlideInRunnable implements Runnable {

    public final ObjectHolder translationView;
    public final ObjectHolder animatorHolder;
    public final float slideOffset;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * @param translationView  Mutable wrapper holding the View that is slid in.
     * @param animatorHolder   Mutable wrapper to store the running Animator reference.
     * @param slideOffset      The translationY start offset.
     * @param shimmerLayout    The ShimmerFrameLayout handed to the animator listener.
     */
    public NotificationSlideInRunnable(ObjectHolder translationView,
                                       ObjectHolder animatorHolder,
                                       float slideOffset,
                                       ShimmerFrameLayout shimmerLayout) {
        this.translationView = translationView;
        this.animatorHolder = animatorHolder;
        this.slideOffset = slideOffset;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final void run() {
        // Makes the view visible before animating so the slide can be seen from its first frame.
        AnalyticsLogger.logEvent("TaskFinish_DailyNotify_onCreate");

        ObjectHolder viewWrapper = this.translationView;
        ((View) viewWrapper.value).setVisibility(View.VISIBLE);

        ObjectAnimator slideAnim = ObjectAnimator.ofFloat(
                viewWrapper.value, "translationY", new float[]{this.slideOffset, 0.0f});
        slideAnim.setDuration(300L);
        slideAnim.addListener(new AnimatorEndListener(this.shimmerLayout, 3));

        slideAnim.start();
        // The animator is stored after start so a holder of the reference can cancel it later.
        this.animatorHolder.value = slideAnim;
    }
}
