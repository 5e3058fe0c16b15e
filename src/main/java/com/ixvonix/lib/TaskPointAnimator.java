/*
 * Animates three pointer images from the screen position of the pumpkin image to a target point,
 * as a Runnable whose stage chooses the step. Stage 0 only posts a stage 1 copy with the same
 * fragment, point and task onto the first pointer's view queue. Stage 1 builds the x and y
 * animators and runs them. The three AnimatorSets belong to the fragment and are reused across
 * runs: their listeners are cleared and replaced, their children are filled or retargeted, and
 * they start with staggered delays. The last set's listener receives the task, and all three
 * listeners share one location array.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Point;

import androidx.appcompat.widget.AppCompatImageView;

import com.norsalix.art.model.PaintingTaskBrief;

public final class TaskPointAnimator implements Runnable {
    /**
     * 0 defers the work through post; any other value builds and starts the animation at once.
     */
    public final int stage;
    public final DailyBadgeFragment owner;
    public final Point targetPoint;
    public final PaintingTaskBrief task;

    public TaskPointAnimator(DailyBadgeFragment dailyBadgeFragment, Point point, PaintingTaskBrief paintingTaskBrief, int i) {
        this.stage = i;
        this.owner = dailyBadgeFragment;
        this.targetPoint = point;
        this.task = paintingTaskBrief;
    }

    @Override
    public final void run() {
        int i = this.stage;
        PaintingTaskBrief task = this.task;
        Point targetPoint = this.targetPoint;
        DailyBadgeFragment pendingStart = this.owner;
        switch (i) {
            case 0:
                // Defer the animation until the pointer view has been laid out
                int i2 = DailyBadgeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pendingStart, "this$0");
                Intrinsics.checkNotNullParameter(targetPoint, "$targetPoint");
                Intrinsics.checkNotNullParameter(task, "$task");
                HintBinding d = pendingStart.binding;
                if (d != null) {
                    // The posted copy is built with stage 1, so it takes the default branch when
                    // the queue runs it.
                    d.animationIv1.post(new TaskPointAnimator(pendingStart, targetPoint, task, 1));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                int i3 = DailyBadgeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pendingStart, "this$0");
                Intrinsics.checkNotNullParameter(targetPoint, "$targetPoint");
                Intrinsics.checkNotNullParameter(task, "$task");
                // Filled by getLocationOnScreen with the pumpkin image's screen x and y; every
                // animator starts from these two values, and the same array is passed to all three
                // listeners.
                int[] iArr = new int[2];
                HintBinding d2 = pendingStart.binding;
                if (d2 != null) {
                    AppCompatImageView appCompatImageView = d2.pumpkinIv;
                    appCompatImageView.getLocationOnScreen(iArr);
                    d2 = pendingStart.binding;
                    if (d2 != null) {
                        AppCompatImageView pointerLeft = d2.animationIv1;
                        // Ends with the pointer centred on the target horizontally: target x 500
                        // and width 60 give 500 - 30 = 470; getWidth()/2 is integer division, so
                        // width 61 also gives 30.
                        float[] x = new float[]{(float) iArr[0], ((float) targetPoint.x) - (pointerLeft.getWidth() / 2)};
                        ObjectAnimator animatorStart = ObjectAnimator.ofFloat(pointerLeft, "x", x);
                        d2 = pendingStart.binding;
                        if (d2 != null) {
                            pointerLeft = d2.animationIv1;
                            // Ends 1.5 pointer heights above the target: target y 800 and height
                            // 80 give 800 - 120 = 680, so the bottom edge sits at 760, half a
                            // height above the point.
                            float[] y = new float[]{(float) iArr[1], ((float) targetPoint.y) - (((float) pointerLeft.getHeight()) * 1.5f)};
                            ObjectAnimator animatorPointerTop = ObjectAnimator.ofFloat(pointerLeft, "y", y);
                            d2 = pendingStart.binding;
                            if (d2 != null) {
                                // The dots are positioned relative to the pointer's size
                                AppCompatImageView pointerTop = d2.animationIv2;
                                x = new float[]{(float) iArr[0], ((float) targetPoint.x) - (d2.animationIv1.getWidth() / 2)};
                                ObjectAnimator animatorPointerRight = ObjectAnimator.ofFloat(pointerTop, "x", x);
                                d2 = pendingStart.binding;
                                if (d2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                pointerTop = d2.animationIv2;
                                y = new float[]{(float) iArr[1], ((float) targetPoint.y) - (((float) d2.animationIv1.getHeight()) * 1.5f)};
                                ObjectAnimator animatorPointerBottom = ObjectAnimator.ofFloat(pointerTop, "y", y);
                                d2 = pendingStart.binding;
                                if (d2 != null) {
                                    pointerTop = d2.animationIv3;
                                    x = new float[]{(float) iArr[0], ((float) targetPoint.x) - (d2.animationIv1.getWidth() / 2)};
                                    ObjectAnimator objectAnimatorLeftX = ObjectAnimator.ofFloat(pointerTop, "x", x);
                                    d2 = pendingStart.binding;
                                    if (d2 != null) {
                                        pointerTop = d2.animationIv3;
                                        y = new float[]{(float) iArr[1], ((float) targetPoint.y) - (((float) d2.animationIv1.getHeight()) * 1.5f)};
                                        ObjectAnimator objectAnimatorRightY = ObjectAnimator.ofFloat(pointerTop, "y", y);
                                        // Kotlin's Lazy returns the same AnimatorSet on each
                                        // getValue call, so every line below works on one shared
                                        // set; listeners are cleared before new ones are added so
                                        // repeated runs do not stack callbacks from earlier runs.
                                        Lazy animatorLazy = pendingStart.badgeLazy;
                                        ((AnimatorSet) animatorLazy.getValue()).removeAllListeners();
                                        pendingStart.getLeftAnimator().removeAllListeners();
                                        pendingStart.getRightAnimator().removeAllListeners();
                                        // On the first run the animators are added; on later runs
                                        // their targets and values are copied into the existing
                                        // children.
                                        playTogetherOnce((AnimatorSet) animatorLazy.getValue(), animatorStart, animatorPointerTop);
                                        playTogetherOnce(pendingStart.getLeftAnimator(), animatorPointerRight, animatorPointerBottom);
                                        // Delays of 0, 200 and 400 ms with 1000 ms durations
                                        // stagger the three pointers, so the last one ends at 1400
                                        // ms.
                                        pendingStart.getLeftAnimator().setStartDelay(200);
                                        playTogetherOnce(pendingStart.getRightAnimator(), objectAnimatorLeftX, objectAnimatorRightY);
                                        pendingStart.getRightAnimator().setStartDelay(400);
                                        ((AnimatorSet) animatorLazy.getValue()).setDuration(1000);
                                        pendingStart.getLeftAnimator().setDuration(1000);
                                        pendingStart.getRightAnimator().setDuration(1000);
                                        ((AnimatorSet) animatorLazy.getValue()).addListener(new ImageAnimatorListener(pendingStart, iArr, 0));
                                        // The first two sets get ImageAnimatorListener with stages
                                        // 0 and 1; only the last set's AnimatorCallback gets the
                                        // task.
                                        pendingStart.getLeftAnimator().addListener(new ImageAnimatorListener(pendingStart, iArr, 1));
                                        pendingStart.getRightAnimator().addListener(new AnimatorCallback(pendingStart, task, iArr));
                                        ((AnimatorSet) animatorLazy.getValue()).start();
                                        // All three are started together; the start delays set
                                        // above keep them apart.
                                        pendingStart.getLeftAnimator().start();
                                        pendingStart.getRightAnimator().start();
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    /**
     * Keeps each set at its first two children. When it is empty, both animators are added.
     * Otherwise each ObjectAnimator child is refreshed in place and the passed animators are not
     * added, so the set does not grow on each run. Children that are not ObjectAnimators are left
     * untouched.
     */
    private static void playTogetherOnce(AnimatorSet set, ObjectAnimator xAnim, ObjectAnimator yAnim) {
        if (set.getChildAnimations().isEmpty()) {
            set.playTogether(xAnim, yAnim);
            return;
        }
        for (Animator child : set.getChildAnimations()) {
            if (child instanceof ObjectAnimator) {
                ObjectAnimator o = (ObjectAnimator) child;
                // The property name is the only key: a child animating "x" takes xAnim's target
                // and values, and any other name takes yAnim's, whatever its position.
                ObjectAnimator src = "x".equals(o.getPropertyName()) ? xAnim : yAnim;
                o.setTarget(src.getTarget());
                o.setValues(src.getValues());
            }
        }
    }
}
