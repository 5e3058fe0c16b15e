/*
 * Shows a fixed 290 dp square Lottie animation from the achievement_finish_animation.json asset,
 * played when the view is attached to a window and cancelled when it is detached, so it can run
 * again on the next attach. It consumes every touch, so taps do not reach views beneath it.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvonix.lib.DeviceUtils;
import com.ixvonix.lib.Intrinsics;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AchievementFinishAnimationView extends LottieAnimationView {
    public AchievementFinishAnimationView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        playAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimation();
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // super.onMeasure must run first; its result is then replaced, so layout params cannot
        // resize this view.
        setMeasuredDimension((int) DeviceUtils.dpToPx(290.0f), (int) DeviceUtils.dpToPx(290.0f));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return true;
    }

    public AchievementFinishAnimationView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // A repeat count of 0 plays the animation once, and with caching off the parsed asset is
        // not kept for other views.
        setRepeatCount(0);
        setRepeatMode(1);
        setCacheComposition(false);
        setAnimation("achievement_finish_animation.json");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Each event goes to DetectTouchUtils.viewOnTouch first, then through normal dispatch,
        // whose result is returned unchanged.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
