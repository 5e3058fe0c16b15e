/*
 * Hides, notifies or re-arms UI elements when an animation starts or ends, with one listener class
 * serving several animations, chosen by classId. Each case casts target to the type it expects and
 * works on that object's views, listener and flags. Almost all of the work happens in
 * onAnimationEnd, plus pivot setup in onAnimationStart for case 1. The cancel and repeat callbacks
 * only validate the animator argument.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.norsalix.art.view.ColorDoneLottieAnimationView;
import com.norsalix.art.view.PaintingRevealImageView;

public final class AnimationListenerImpl implements Animator.AnimatorListener {
    /**
     * Selects the behaviour in every callback and fixes the type target must have: 0
     * AppCompatTextView, 1 StartButtonHolder, 2 ContainerHolder, 3 DoubleHintHelper, 4
     * DoubleHintsViews, 5 GiftDelayHolder, 6 ColorDoneLottieAnimationView, any other value
     * PaintingRevealImageView; a mismatch fails with ClassCastException when the cast runs.
     */
    public final int classId;
    public final Object target;

    public AnimationListenerImpl(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Every case here only checks the animator argument, and case 5 skips even that, so
        // cancelling triggers none of the end-of-animation actions.
        switch (this.classId) {
            case 0:
                NullChecks.checkNotNullParameter(animator, "animation");
                return;
            case 1:
                NullChecks.checkNotNullParameter(animator, "animation");
                return;
            case 2:
                NullChecks.checkNotNullParameter(animator, "animation");
                return;
            case 3:
                NullChecks.checkNotNullParameter(animator, "animation");
                return;
            case 4:
                NullChecks.checkNotNullParameter(animator, "animation");
                return;
            case 5:
                break;
            case 6:
                NullChecks.checkNotNullParameter(animator, "animation");
                break;
            default:
                NullChecks.checkNotNullParameter(animator, "animation");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int classId = this.classId;
        Object obj = this.target;
        switch (classId) {
            case 0:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((AppCompatTextView) obj).setVisibility(8);
                return;
            case 1:
                NullChecks.checkNotNullParameter(animator, "animation");
                StartButtonHolder startButtonHolder = (StartButtonHolder) obj;
                View view = startButtonHolder.vgStart;
                if (view == null) {
                    NullChecks.throwUninitializedPropertyAccessException("vgStart");
                    throw null;
                }
                // The animator is started again only while vgStart is activated, so clearing the
                // activated state stops further runs after the current one ends.
                if (view.isActivated()) {
                    Object value = startButtonHolder.startButtonAnimator.getValue();
                    NullChecks.checkNotNullExpressionValue(value, "<get-startButtonAnimator>(...)");
                    ((ValueAnimator) value).start();
                    return;
                }
                return;
            case 2:
                NullChecks.checkNotNullParameter(animator, "animation");
                ContainerHolder containerHolder = (ContainerHolder) obj;
                View view2 = containerHolder.clContainer;
                if (view2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("clContainer");
                    throw null;
                }
                // The container is hidden before listener.onHidden() runs, so the listener already
                // sees it gone; a null listener just skips the notification.
                view2.setVisibility(8);
                ContainerListener containerListener = containerHolder.listener;
                if (containerListener != null) {
                    containerListener.onHidden();
                    return;
                }
                return;
            case 3:
                NullChecks.checkNotNullParameter(animator, "animation");
                DoubleHintHelper doubleHintHelper = (DoubleHintHelper) obj;
                // The pending runnable is posted only when isAnimating is false; it runs on the
                // container's message queue 1000 ms, or one second, after this end callback.
                if (!doubleHintHelper.isAnimating) {
                    View view3 = doubleHintHelper.clContainer;
                    if (view3 != null) {
                        view3.postDelayed(doubleHintHelper.pendingRunnable, 1000L);
                        return;
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("clContainer");
                        throw null;
                    }
                } else {
                    return;
                }
            case 4:
                NullChecks.checkNotNullParameter(animator, "animation");
                DoubleHintsViews doubleHintsViews = (DoubleHintsViews) obj;
                View view4 = doubleHintsViews.CONTAINER_VIEW;
                if (view4 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("clContainer");
                    throw null;
                }
                view4.setVisibility(8);
                GiftContainerListener giftContainerListener = doubleHintsViews.controller;
                if (giftContainerListener != null) {
                    giftContainerListener.onHidden();
                }
                // The animating flag is cleared only after controller.onHidden() returns, so the
                // controller still sees animating as true during that call.
                doubleHintsViews.animating = false;
                return;
            case 5:
                // Unlike the other cases this one does not check the animator argument; it
                // schedules the gift runnable only when cancelled is false.
                if (!((GiftDelayHolder) obj).cancelled) {
                    View view5 = (AppCompatImageView) ((GiftDelayHolder) obj).ivGift;
                    if (view5 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("ivGift");
                        throw null;
                    } else if (view5.getVisibility() == 0) {
                        Handler handler2 = (Handler) ((GiftDelayHolder) obj).handler;
                        Runnable runnable = (Runnable) ((GiftDelayHolder) obj).giftRunnable;
                        handler2.postDelayed(runnable, 10000L);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((ColorDoneLottieAnimationView) obj).setVisibility(8);
                return;
            default:
                NullChecks.checkNotNullParameter(animator, "animation");
                PaintingRevealImageView paintingRevealImageView = (PaintingRevealImageView) obj;
                paintingRevealImageView.setVisibility(8);
                Bitmap bitmap = paintingRevealImageView.revealBitmap;
                if (bitmap != null) {
                    // The bitmap is recycled to free its pixel memory, and the field is cleared
                    // next so no later code draws a recycled Bitmap, which Android rejects with an
                    // exception.
                    bitmap.recycle();
                }
                paintingRevealImageView.revealBitmap = null;
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.classId) {
            case 0:
                NullChecks.checkNotNullParameter(animator, "animation");
                return;
            case 1:
                NullChecks.checkNotNullParameter(animator, "animation");
                return;
            case 2:
                NullChecks.checkNotNullParameter(animator, "animation");
                return;
            case 3:
                NullChecks.checkNotNullParameter(animator, "animation");
                return;
            case 4:
                NullChecks.checkNotNullParameter(animator, "animation");
                return;
            case 5:
                break;
            case 6:
                NullChecks.checkNotNullParameter(animator, "animation");
                break;
            default:
                NullChecks.checkNotNullParameter(animator, "animation");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int classId = this.classId;
        Object obj = this.target;
        switch (classId) {
            case 0:
                NullChecks.checkNotNullParameter(animator, "animation");
                return;
            case 1:
                NullChecks.checkNotNullParameter(animator, "animation");
                StartButtonHolder startButtonHolder = (StartButtonHolder) obj;
                View view = startButtonHolder.vgStart;
                if (view == null) {
                    NullChecks.throwUninitializedPropertyAccessException("vgStart");
                    throw null;
                }
                // The pivot is set to the view's centre before scaling starts, so a 200 by 80 view
                // gets pivot (100.0, 40.0) and scales about its middle instead of its top-left
                // corner.
                view.setPivotX(view.getWidth() / 2.0f);
                View view2 = startButtonHolder.vgStart;
                if (view2 != null) {
                    view2.setPivotY(view2.getHeight() / 2.0f);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("vgStart");
                    throw null;
                }
            case 2:
                NullChecks.checkNotNullParameter(animator, "animation");
                return;
            case 3:
                NullChecks.checkNotNullParameter(animator, "animation");
                return;
            case 4:
                NullChecks.checkNotNullParameter(animator, "animation");
                return;
            case 5:
                break;
            case 6:
                NullChecks.checkNotNullParameter(animator, "animation");
                break;
            default:
                NullChecks.checkNotNullParameter(animator, "animation");
                return;
        }
    }
}
