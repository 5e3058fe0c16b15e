/*
 * Plays the bundled color_done.zip Lottie animation a single time and reports each touch to
 * DetectTouchUtils before normal dispatch. The two-argument constructor, used when inflating from
 * layout XML, passes a default style of 0 to the three-argument one, which does all the setup.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvonix.lib.Intrinsics;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ColorDoneLottieAnimationView extends LottieAnimationView {
    public static final int DEFAULT_STATE = 0;

    public ColorDoneLottieAnimationView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ColorDoneLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        setAnimation("color_done.zip");
        // A repeat count of 0 makes the animation run once and stop instead of looping.
        setRepeatCount(0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0)
            setMeasuredDimension(0, 0);
        else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
