/*
 * Two endless one-second animators set scale and degrees, and draw applies both about the view's
 * centre to three dots. Each cycle the line turns once, from 0 to 360 degrees, while it grows from
 * half to full size and back; at mid-cycle it stands at 180 degrees and full size.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * Three dots in a line turning about the middle one while the line grows and shrinks.
 */
public final class RotateIndicator extends BaseIndicator {
    public float scale = 1.0f;
    public float degrees;

    public RotateIndicator(int mode) {
        super(mode);
    }

    @Override
    public final ArrayList createAnimators() {
        // Scale starts and ends at 0.5, so each repeat carries on from the size the last one ended
        // at.
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(0.5f, 1.0f, 0.5f);
        scaleAnim.setDuration(1000L);
        scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnim.addUpdateListener(animation -> {
            scale = (Float) animation.getAnimatedValue();
            invalidateView();
        });
        scaleAnim.start();
        ValueAnimator rotateAnim = ValueAnimator.ofFloat(0.0f, 180.0f, 360.0f);
        rotateAnim.setDuration(1000L);
        rotateAnim.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnim.addUpdateListener(animation -> {
            degrees = (Float) animation.getAnimatedValue();
            invalidateView();
        });
        rotateAnim.start();
        ArrayList animators = new ArrayList();
        animators.add(scaleAnim);
        animators.add(rotateAnim);
        return animators;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        float cx = getViewWidth() / 2f;
        float cy = getViewHeight() / 2f;
        // Radius is a tenth of the width and the outer dots sit 3 radii out, so at full scale
        // their far edges reach four tenths of the width from the centre, inside the view's
        // half-width.
        float radius = getViewWidth() / 10f;
        paint.setStyle(Paint.Style.FILL);
        canvas.save();
        canvas.translate(cx, cy);
        canvas.rotate(degrees);
        canvas.scale(scale, scale);
        // The outer dots are drawn faint, the middle one full.
        paint.setAlpha(77);
        canvas.drawCircle(-radius * 3, 0.0f, radius, paint);
        canvas.drawCircle(radius * 3, 0.0f, radius, paint);
        paint.setAlpha(255);
        canvas.drawCircle(0.0f, 0.0f, radius, paint);
        canvas.restore();
    }
}
