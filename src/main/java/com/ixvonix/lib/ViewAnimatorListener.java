/*
 * Animation listener that acts as both a lifecycle listener and an update listener. The kind fixed
 * at construction picks one branch in each callback, and any kind without a branch returns without
 * doing anything. Kind 0 centres the start view's pivot when the animation starts and restarts the
 * start-button animation when it ends, which repeats while that view stays activated. Kinds 1 to 3
 * and the default hide or restart their target at the end, and the update callback acts only for
 * kind 13, by growing a reveal radius. Kinds 0 to 2 first reject a null animator.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Ref;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.activity.DiamondRewardFinishActivity;

/**
 * Shared listener whose kind must match target: 0 CardEventActivity, 1
 * DiamondRewardFinishActivity, 2 AppCompatTextView, 3 ShimmerFrameLayout, and any other value an
 * Ref.ObjectRef holding a View.
 */
public final class ViewAnimatorListener implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    /**
     * Nothing is checked here; a target of the wrong type fails with a cast error on the first
     * callback that uses it.
     */
    public ViewAnimatorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((AppCompatTextView) target).setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                CardEventActivity activity = (CardEventActivity) target;
                View vgStart = activity.vgStart;
                if (vgStart == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vgStart");
                    throw null;
                }
                // restarts the start button animation while the button stays active
                if (vgStart.isActivated() && !com.norsalix.art.PaintingApplication.isLowDevice) {
                    // Starting the animator from its own end callback forms a loop, which stops
                    // once vgStart is deactivated or on low devices.
                    Object value = activity.startButtonAnimator.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-startButtonAnimator>(...)");
                    ((ValueAnimator) value).start();
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                View animatedView = ((DiamondRewardFinishActivity) target).animatedView;
                // Without an animated view, the end callback does nothing.
                if (animatedView != null) {
                    animatedView.setVisibility(View.GONE);
                }
                return;
            }
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((AppCompatTextView) target).setVisibility(View.GONE);
                return;
            case 3:
                ((ShimmerFrameLayout) target).startShimmer();
                return;
            default:
                ((View) ((Ref.ObjectRef) target).element).setVisibility(View.GONE);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                CardEventActivity activity = (CardEventActivity) target;
                View vgStart = activity.vgStart;
                if (vgStart == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vgStart");
                    throw null;
                }
                // The pivot is set at start from the view's size at that moment; for example, a
                // width of 200 puts pivotX at 100.
                vgStart.setPivotX(vgStart.getWidth() / 2.0F);
                // The field is read and null-checked again before the height is used.
                View vgStartAgain = activity.vgStart;
                if (vgStartAgain == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vgStart");
                    throw null;
                }
                vgStartAgain.setPivotY(vgStartAgain.getHeight() / 2.0F);
                return;
            }
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((AppCompatTextView) target).setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    /** Kind 13: the reveal's circle grows with the animated radius and the view redraws. */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 13) {
            com.norsalix.art.view.PaintingRevealImageView view = (com.norsalix.art.view.PaintingRevealImageView) target;
            // The animator must produce Float values, or the cast fails on every frame.
            view.revealRadius = (Float) animation.getAnimatedValue();
            view.invalidate();
        }
    }
}
