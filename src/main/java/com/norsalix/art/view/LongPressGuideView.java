/*
 * Plays a looping Lottie guide animation from long_press_guide_animation.json at a fixed 175 by
 * 217 dp, with its images read from the long_press_guide_animation/ assets folder. Playback starts
 * on attach or when the view becomes VISIBLE, and it is cancelled on detach or on any other
 * visibility. Touches that reach it are consumed, and each dispatched event is first handed to
 * DetectTouchUtils.
 */
package com.norsalix.art.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvonix.lib.DeviceUtils;
import com.ixvonix.lib.Intrinsics;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 长按手势引导动画。
 */
public final class LongPressGuideView extends LottieAnimationView {
    /**
     * Delegating to the three-argument constructor makes the instance initializer run once.
     */
    public LongPressGuideView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public LongPressGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }
    
    {
        setRepeatCount(ValueAnimator.INFINITE);
        setRepeatMode(ValueAnimator.RESTART);
        setCacheComposition(true);
        
        setAnimation("long_press_guide_animation.json");
        // The folder lets the animation resolve the image files its JSON refers to.
        setImageAssetsFolder("long_press_guide_animation/");
    }
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        
        if (getVisibility() == VISIBLE) {
            playAnimation();
        }
    }
    
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        
        cancelAnimation();
    }
    
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
        // Unlike ItemLoadingView, the fixed size replaces super's result whatever the visibility.
        setMeasuredDimension((int) DeviceUtils.dpToPx(175), (int) DeviceUtils.dpToPx(217));
    }
    
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return true;
    }
    
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        
        // 开始动画加载
        if (visibility == VISIBLE) {
            // When a loop is already running, playAnimation is skipped, so a repeated VISIBLE call
            // leaves it as it is.
            if (!isAnimating()) {
                playAnimation();
            }
        } else {
            cancelAnimation();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, me);
        return super.dispatchTouchEvent(me);
    }
}
