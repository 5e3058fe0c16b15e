/*
 * Reacts to Animator events with one of three behaviours picked by type, keeping each behaviour's
 * objects in the untyped target, subject and extra slots and casting them per case. Type 0 starts
 * the shimmer inside a view when its animation ends and clears a shared BooleanHolder flag. Type 1
 * places and shows a DailyBadgeFragment's badge image at given coordinates when the animation
 * starts. When that animation ends, it hides the image, hands the brief to the fragment and
 * refreshes its adapter. Any other type launches a painting coroutine in the lifecycle scope of
 * the owner that com.facebook.appevents.g.q returns for the Context in target, once the animation
 * ends.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.PaintingTaskView;

public final class AnimatorCallback implements Animator.AnimatorListener {
    // Selects which of the three listener behaviours this instance performs.
    public final int type;
    /**
     * View for type 0, DailyBadgeFragment for type 1, Context for any other type.
     */
    public final Object target;
    /**
     * TaskFinishedWithRecommendListActivity for type 0, PaintingTaskBrief for type 1,
     * PaintingTaskView otherwise.
     */
    public final Object subject;
    /**
     * BooleanHolder for type 0, an int[] holding x then y for type 1, ValueAnimator otherwise.
     */
    public final Object extra;

    /**
     * The objects passed must match the casts of the chosen type, or the callbacks fail with
     * ClassCastException when the animation runs.
     */
    public AnimatorCallback(Object target, KeyEvent.Callback subject, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.subject = subject;
        this.extra = extra;
    }

    /**
     * Fixes type 1; position needs at least two entries, read as x and y in onAnimationStart.
     */
    public AnimatorCallback(DailyBadgeFragment fragment, PaintingTaskBrief brief, int[] position) {
        this.type = 1;
        this.target = fragment;
        this.subject = brief;
        this.extra = position;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Only the default branch checks the argument, so a null animator throws there, while
        // types 0 and 1 ignore the event.
        switch (this.type) {
            case 0:
            case 1:
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            case 0:
            case 1:
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                break;
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        switch (this.type) {
            case 0: {
                View view = (View) this.target;
                TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity) this.subject;
                Resources resources = activity.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view.findViewById(com.facebook.appevents.i.m(resources,
                        "shimmer_layout", "id", activity.getPackageName()));
                // A missing shimmer view is skipped, but the flag below is cleared either way; the
                // holder is the caller's object, so anyone else holding it sees the false.
                if (shimmerFrameLayout != null) {
                    shimmerFrameLayout.startShimmer();
                }
                ((BooleanHolder) this.extra).enabled = false;
                return;
            }
            case 1: {
                DailyBadgeFragment fragment = (DailyBadgeFragment) this.target;
                HintBinding binding = fragment.binding;
                if (binding == null) {
                    // A missing binding throws the uninitialized-property exception; the throw
                    // null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) binding.animationIv3).setVisibility(8);
                // Runs after the badge is hidden (8 is View.GONE) and before notifyDataSetChanged,
                // so the rebind reflects whatever onBriefChanged changed.
                DailyBadgeFragment.onBriefChanged(fragment, (PaintingTaskBrief) this.subject);
                RecyclerView.Adapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                LifecycleOwner owner = com.facebook.appevents.g.q((Context) this.target);
                // Without an owner no coroutine starts and the end event is dropped.
                if (owner == null) {
                    return;
                }
                PaintingTaskView paintingTaskView = (PaintingTaskView) this.subject;
                ValueAnimator valueAnimator = (ValueAnimator) this.extra;
                // Tying the job to the owner's lifecycleScope cancels it when that lifecycle is
                // destroyed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, 0, (scope, continuation) -> PaintingAnimationCoroutineKt.runPaintingAnimation(owner, paintingTaskView, valueAnimator, (kotlin.coroutines.Continuation) continuation), 3);
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                return;
            case 1: {
                DailyBadgeFragment fragment = (DailyBadgeFragment) this.target;
                HintBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View badgeIcon = (AppCompatImageView) binding.animationIv3;
                int[] position = (int[]) this.extra;
                // Position is set before the view is made visible (0 is View.VISIBLE), so it does
                // not appear at its old place.
                badgeIcon.setX(position[0]);
                // The binding is read again before each use, and each read repeats the null check.
                HintBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) binding1.animationIv3).setY(position[1]);
                HintBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) binding2.animationIv3).setVisibility(0);
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }
}
