/*
 * Drives one of two overlay images in a DailyBadgeFragment's binding around an animation. At start
 * it moves the chosen image to a stored x/y position and makes it visible; at end it sets it to
 * GONE. viewIndex 0 picks animationIv1 and any other value picks animationIv2. Cancel and repeat
 * do nothing.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageAnimatorListener implements Animator.AnimatorListener {
    /**
     * 0 targets animationIv1; every other value targets animationIv2.
     */
    public final int viewIndex;
    public final DailyBadgeFragment host;
    /**
     * Index 0 is the x and index 1 the y coordinate, cast to float pixels, so the array needs at
     * least two entries.
     */
    public final int[] positions;

    public ImageAnimatorListener(final DailyBadgeFragment host, final int[] positions, final int viewIndex) {
        this.viewIndex = viewIndex;
        this.host = host;
        this.positions = positions;
    }

    /**
     * Android's Animator calls onAnimationEnd after a cancel, so a cancelled animation still hides
     * its image.
     */
    @Override
    public final void onAnimationCancel(final Animator animator) {
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        final DailyBadgeFragment host = this.host;
        switch (this.viewIndex) {
            case 0: {
                // The binding is read from the host on each callback; if it is null when the
                // animation ends, the helper throws naming "binding".
                final HintBinding binding = host.binding;
                if (binding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                ((AppCompatImageView) binding.animationIv1).setVisibility(View.GONE);
                return;
            }
            default: {
                final HintBinding binding = host.binding;
                if (binding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                ((AppCompatImageView) binding.animationIv2).setVisibility(View.GONE);
                return;
            }
        }
    }

    /**
     * Position is applied only at start, so repeats replay from wherever the animation leaves the
     * image.
     */
    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        final DailyBadgeFragment host = this.host;
        switch (this.viewIndex) {
            case 0: {
                final HintBinding binding1 = host.binding;
                if (binding1 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                ((AppCompatImageView) binding1.animationIv1).setX((float)this.positions[0]);
                final HintBinding binding2 = host.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                ((AppCompatImageView) binding2.animationIv1).setY((float)this.positions[1]);
                final HintBinding binding3 = host.binding;
                if (binding3 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                ((AppCompatImageView) binding3.animationIv1).setVisibility(View.VISIBLE);
                return;
            }
            // Same sequence as case 0, applied to the second image.
            default: {
                final HintBinding binding1 = host.binding;
                if (binding1 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                ((AppCompatImageView) binding1.animationIv2).setX((float)this.positions[0]);
                final HintBinding binding2 = host.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                ((AppCompatImageView) binding2.animationIv2).setY((float)this.positions[1]);
                final HintBinding binding3 = host.binding;
                if (binding3 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                ((AppCompatImageView) binding3.animationIv2).setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
