/*
 * Click listener that animates a pop-up's translationY from 0 to offset over 300 ms, attaching a
 * listener for the end of the animation. Kind 0 animates a View held directly. Any other kind
 * animates the element of a Ref.ObjectRef, read at click time, so the element current at that
 * click is animated.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Ref;

import android.animation.ObjectAnimator;
import android.view.View;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

public final class TranslateOnClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final float offset;

    public TranslateOnClickListener(Object target, float offset, int kind) {
        this.kind = kind;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        float offset = this.offset;
        Object target = this.target;
        switch (kind) {
            case 0:
                View popView = (View) target;
                boolean activityFlag = TaskFinishedWithRecommendListActivity.flag;
                Intrinsics.checkNotNullParameter(popView, "$popView");
                ObjectAnimator animator = ObjectAnimator.ofFloat(popView, "translationY", 0.0f, offset);
                // Both branches use the same 300 ms, so the two kinds of pop-up move at the same
                // pace.
                animator.setDuration(300L);
                // The listener is attached before start(), so it cannot miss the end of the
                // animation.
                animator.addListener(new HideOnAnimationListener(popView, 1));
                animator.start();
                return;
            default:
                Ref.ObjectRef popContainer = (Ref.ObjectRef) target;
                boolean containerFlag = TaskFinishedWithRecommendListActivity.flag;
                Intrinsics.checkNotNullParameter(popContainer, "$popContainer");
                ObjectAnimator containerAnimator = ObjectAnimator.ofFloat(popContainer.element, "translationY", 0.0f, offset);
                containerAnimator.setDuration(300L);
                containerAnimator.addListener(new PopContainerAnimatorListener(popContainer, 4));
                containerAnimator.start();
                return;
        }
    }
}
