/*
 * Lottie view that plays the painting_open_gift_animation.json asset at a fixed 100dp square. It
 * consumes every touch it receives and reports each one to DetectTouchUtils before normal
 * dispatch.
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

public final class DoubleHintsOpenGiftView extends LottieAnimationView {
    public DoubleHintsOpenGiftView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public DoubleHintsOpenGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Caching the parsed composition lets later instances reuse it instead of parsing the JSON
        // asset again.
        this.setCacheComposition(true);
        this.setAnimation("painting_open_gift_animation.json");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first, and its result is then replaced with 100dp by 100dp, so the layout
        // width and height have no effect on the size. At a density of 2 this gives 200 by 200
        // pixels.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension((int) DeviceUtils.dpToPx(100F), (int) DeviceUtils.dpToPx(100F));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning true claims every touch, so taps never fall through to views behind it.
        // Because View.onTouchEvent is skipped, a click listener set on this view would not be
        // called.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, me);
        return super.dispatchTouchEvent(me);
    }
}
