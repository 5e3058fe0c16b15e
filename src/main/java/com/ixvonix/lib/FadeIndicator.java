/*
 * Draws three stroked rings around the view's centre. createAnimators starts two endless
 * one-second animators per ring, one for scale and one for alpha, each delayed by the ring's
 * index. Their update listeners write into the scales and alphas arrays and ask for a redraw. draw
 * reads both arrays on each frame, so a ring grows while it fades.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

/**
 * Three stroked rings that spread out from the centre one after another and fade as they go.
 */
public final class FadeIndicator extends BaseIndicator {
    /**
     * These arrays are indexed by ring (0 to 2). The animators write them and draw reads them;
     * both start at full size and full opacity until the animators run.
     */
    public final float[] scales = {1.0f, 1.0f, 1.0f};
    public final int[] alphas = {255, 255, 255};

    public FadeIndicator(int mode) {
        super(mode);
    }

    @Override
    public final ArrayList createAnimators() {
        ArrayList animators = new ArrayList();
        for (int i = 0; i < 3; i++) {
            // The loop variable is copied so each listener writes to the slot of its own ring.
            final int index = i;
            // Each ring starts a fifth of a second after the one before it.
            long delay = i * 200L;
            // Scale runs from 0 to 1 and slows toward the end. For example, ring 2 begins after
            // 400 ms and reaches full size 1000 ms later.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(0.0f, 1.0f);
            scaleAnim.setDuration(1000L);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setInterpolator(new DecelerateInterpolator());
            scaleAnim.setStartDelay(delay);
            scaleAnim.addUpdateListener(animation -> {
                scales[index] = (Float) animation.getAnimatedValue();
                invalidateView();
            });
            scaleAnim.start();
            // Alpha runs from 255 down to 0 over the same second with the same delay, so a ring is
            // fully faded as it reaches full size.
            ValueAnimator alphaAnim = ValueAnimator.ofInt(255, 0);
            alphaAnim.setDuration(1000L);
            alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
            alphaAnim.setStartDelay(delay);
            alphaAnim.addUpdateListener(animation -> {
                alphas[index] = (Integer) animation.getAnimatedValue();
                invalidateView();
            });
            alphaAnim.start();
            // The animators are already started when they are returned; the list only hands them
            // to the caller.
            animators.add(scaleAnim);
            animators.add(alphaAnim);
        }
        return animators;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        // The radius comes from the width alone. For example, a width of 100 gives cx = 50 and a
        // radius of 46, and at scale 0.5 the drawn ring has a radius of 23.
        float cx = getViewWidth() / 2f;
        float cy = getViewHeight() / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f);
        for (int i = 0; i < 3; i++) {
            paint.setAlpha(alphas[i]);
            // Saving and restoring around each ring keeps one ring's translate and scale from
            // adding to the next ring's.
            canvas.save();
            canvas.translate(cx, cy);
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0.0f, 0.0f, cx - 4.0f, paint);
            canvas.restore();
        }
    }
}
