/*
 * Two endless one-second animators write scale and alpha, and on each frame draw reads both to
 * paint one ring. Their equal durations keep them in step, so the ring is at its widest just as it
 * vanishes.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

/**
 * One stroked ring that spreads out from the centre like a ripple and fades as it goes.
 */
public final class RippleIndicator extends BaseIndicator {
    public float scale = 1.0f;
    public int alpha = 255;

    public RippleIndicator() {
        super(1);
    }

    @Override
    public final ArrayList createAnimators() {
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(0.0f, 1.0f);
        scaleAnim.setDuration(1000L);
        scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
        // The ring slows as it widens.
        scaleAnim.setInterpolator(new DecelerateInterpolator());
        scaleAnim.addUpdateListener(animation -> {
            scale = (Float) animation.getAnimatedValue();
            invalidateView();
        });
        scaleAnim.start();
        // Three keyframes split the cycle: alpha falls from 255 to 180 over the first half, then
        // from 180 to 0, so the ring stays fairly visible until it is well out.
        ValueAnimator alphaAnim = ValueAnimator.ofInt(255, 180, 0);
        alphaAnim.setDuration(1000L);
        alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnim.addUpdateListener(animation -> {
            alpha = (Integer) animation.getAnimatedValue();
            invalidateView();
        });
        alphaAnim.start();
        ArrayList animators = new ArrayList();
        animators.add(scaleAnim);
        animators.add(alphaAnim);
        return animators;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        float cx = getViewWidth() / 2f;
        float cy = getViewHeight() / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3.0f);
        paint.setAlpha(alpha);
        canvas.save();
        canvas.translate(cx, cy);
        canvas.scale(scale, scale);
        // The radius is half the width less 4, so the 3-pixel stroke, which spreads 1.5 outward,
        // stays inside the view at full scale.
        canvas.drawCircle(0.0f, 0.0f, cx - 4.0f, paint);
        canvas.restore();
    }
}
