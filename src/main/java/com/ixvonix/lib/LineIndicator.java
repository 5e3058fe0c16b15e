/*
 * Draws an eight-bar spinner from the shared scales and alphas arrays alone: createAnimators
 * starts two looping animators per bar that write its slot and ask for a redraw each frame, and
 * draw reads each slot while turning the canvas 45 degrees per bar.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * Eight rounded bars set round a ring like the spokes of a wheel; a fade runs round them.
 */
public final class LineIndicator extends BaseIndicator {
    /**
     * Slot i belongs to bar i; full size and opacity hold until the bar's delayed animators start.
     */
    public final float[] scales = {1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f};
    public final int[] alphas = {255, 255, 255, 255, 255, 255, 255, 255};

    public LineIndicator(int mode) {
        super(mode);
    }

    @Override
    public final ArrayList createAnimators() {
        ArrayList animators = new ArrayList();
        for (int i = 0; i < 8; i++) {
            final int index = i;
            // Bar i starts 120 ms after bar i-1, so bar 7 waits 840 ms; this stagger makes the dip
            // run round the ring.
            long delay = i * 120L;
            // Within each 1000 ms loop a bar shrinks to 0.4 of its size and grows back.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1.0f, 0.4f, 1.0f);
            scaleAnim.setDuration(1000L);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setStartDelay(delay);
            scaleAnim.addUpdateListener(animation -> {
                scales[index] = (Float) animation.getAnimatedValue();
                invalidateView();
            });
            scaleAnim.start();
            ValueAnimator alphaAnim = ValueAnimator.ofInt(255, 77, 255);
            alphaAnim.setDuration(1000L);
            alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
            alphaAnim.setStartDelay(delay);
            alphaAnim.addUpdateListener(animation -> {
                alphas[index] = (Integer) animation.getAnimatedValue();
                invalidateView();
            });
            alphaAnim.start();
            animators.add(scaleAnim);
            animators.add(alphaAnim);
        }
        return animators;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        float cx = getViewWidth() / 2f;
        float cy = getViewHeight() / 2f;
        // A bar is a fifth of the width long and a third of that wide.
        float length = getViewWidth() / 5f;
        float thickness = length / 3f;
        // Centre-to-bar distance: at width 100 a bar is 20 long, about 6.7 thick and centred 40
        // out, so its outer end lands at 50.
        float ring = cx - length / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < 8; i++) {
            canvas.save();
            canvas.translate(cx, cy);
            canvas.rotate(i * 45.0f);
            canvas.translate(0.0f, -ring);
            canvas.scale(scales[i], scales[i]);
            paint.setAlpha(alphas[i]);
            canvas.drawRoundRect(new RectF(-thickness / 2, -length / 2, thickness / 2, length / 2), 5.0f, 5.0f, paint);
            canvas.restore();
        }
    }
}
