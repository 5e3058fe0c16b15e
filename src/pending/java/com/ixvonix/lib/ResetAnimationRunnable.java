/*
 * Ends a SmartRefreshLayout scroll task by choosing, from the layout's field c and its flags,
 * whether to start an animator toward a target or to reset state at once. It then hands off to a
 * ResetAnimationEndListener. When an animator is produced, the listener is attached to it;
 * otherwise its onAnimationEnd is called immediately with null, so the end step runs on every
 * path.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ResetAnimationRunnable implements Runnable {
    public final SmartRefreshScrollTask task;
    public final int direction;

    public ResetAnimationRunnable(SmartRefreshScrollTask smartRefreshScrollTask, int i) {
        this.task = smartRefreshScrollTask;
        this.direction = i;
    }

    @Override
    public final void run() {
        SmartRefreshScrollTask smartRefreshScrollTask = this.task;
        SmartRefreshLayout refreshLayout = smartRefreshScrollTask.refreshLayout;
        AnimationUpdateListener animationUpdateListener = null;
        // Only for a negative direction with flag O set: a listener obtained from u0 is fed a
        // 0-to-0 animator, and a non-null listener here later forces the immediate reset.
        if (refreshLayout.O && this.direction < 0) {
            AnimationUpdateListener updateListener = refreshLayout.u0.e(refreshLayout.c);
            animationUpdateListener = updateListener;
            if (updateListener != null) {
                updateListener.onAnimationUpdate(ValueAnimator.ofInt(new int[]{0, 0}));
            }
        }
        ResetAnimationEndListener resetAnimationEndListener = new ResetAnimationEndListener(this, 2);
        Animator animator = null;
        if (smartRefreshScrollTask.refreshLayout.c > 0) {
            animator = smartRefreshScrollTask.refreshLayout.x0.a(0);
        } else if (animationUpdateListener != null || smartRefreshScrollTask.refreshLayout.c == 0) {
            ValueAnimator valueAnimator = smartRefreshScrollTask.refreshLayout.I0;
            // Any running I0 is given zero duration, cancelled and cleared before the state is set
            // to IDLE.
            if (valueAnimator != null) {
                valueAnimator.setDuration(0);
                smartRefreshScrollTask.refreshLayout.I0.cancel();
                smartRefreshScrollTask.refreshLayout.I0 = null;
            }
            smartRefreshScrollTask.refreshLayout.x0.b(0, false);
            smartRefreshScrollTask.refreshLayout.x0.d(RefreshStage.IDLE);
        } else if (!smartRefreshScrollTask.finishAfterRun || !smartRefreshScrollTask.refreshLayout.I) {
            animator = smartRefreshScrollTask.refreshLayout.x0.a(0);
        } else {
            int i2 = smartRefreshScrollTask.refreshLayout.c;
            int i3 = -smartRefreshScrollTask.refreshLayout.j0;
            if (i2 < i3) {
                animator = smartRefreshScrollTask.refreshLayout.x0.a(i3);
            } else {
                smartRefreshScrollTask.refreshLayout.w(RefreshStage.IDLE);
            }
        }
        // With no animator, the end listener runs now instead of waiting for an animation end.
        if (animator != null) {
            animator.addListener(resetAnimationEndListener);
        } else {
            resetAnimationEndListener.onAnimationEnd((Animator) null);
        }
    }
}
