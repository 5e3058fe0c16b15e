/*
 * Shows a looping Lottie loading animation from the item_loading.json asset, sized to 20 dp square
 * while visible. Playback follows the view's state: it starts when the view is attached or made
 * VISIBLE, and it is cancelled when the view is detached or hidden. Touches that reach it are
 * consumed, and each dispatched event is first handed to DetectTouchUtils.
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
 * 数据加载进度view
 */
public final class ItemLoadingView extends LottieAnimationView {
    
    /**
     * The two-argument constructor delegates to the three-argument one, so the instance
     * initializer below runs once per view.
     */
    public ItemLoadingView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ItemLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }
    
    {
        // This runs right after the super constructor returns, so the animation is set up before
        // the view can be measured or attached.
        setRepeatCount(ValueAnimator.INFINITE);
        setRepeatMode(ValueAnimator.RESTART);
        setCacheComposition(true);
        setAnimation("item_loading.json");
        setElevation(DeviceUtils.dpToPx(1));
    }
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        
        
        // A view attached while hidden stays idle until setVisibility makes it VISIBLE.
        if (getVisibility() == VISIBLE) {
            playAnimation();
        }
    }
    
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        
        
        // Cancelling here stops the infinite loop once the view leaves the window; attaching it
        // again restarts the loop in onAttachedToWindow.
        cancelAnimation();
    }
    
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only a VISIBLE view overrides the measured size; INVISIBLE or GONE keeps what super
        // measured.
        if (getVisibility() == VISIBLE) {

            setMeasuredDimension((int) DeviceUtils.dpToPx(20), (int) DeviceUtils.dpToPx(20));
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the touch, so views beneath the indicator do not receive it.
        return true;
    }
    
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        
        
        // 开始动画加载
        if (visibility == VISIBLE) {
            // Playback starts only when visibility becomes VISIBLE and no animation is running;
            // any other visibility stops it.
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
