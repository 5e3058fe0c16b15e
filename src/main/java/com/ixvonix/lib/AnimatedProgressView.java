package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * A ring drawn as stroked arcs that turns while it breathes in and out. Type 0 draws one open
 * ring; any other type draws two outer arcs and two inner arcs that turn the other way.
 */
public final class AnimatedProgressView extends BaseIndicator {
    public final int type;
    public float scale = 1.0f;
    public float degrees;

    public AnimatedProgressView(int type) {
        super(1);
        this.type = type;
    }

    @Override
    public final ArrayList createAnimators() {
        // The single ring shrinks further and turns faster than the double one.
        long duration = type == 0 ? 750L : 1000L;
        ValueAnimator scaleAnim = type == 0
                ? ValueAnimator.ofFloat(1.0f, 0.6f, 0.5f, 1.0f)
                : ValueAnimator.ofFloat(1.0f, 0.6f, 1.0f);
        scaleAnim.setDuration(duration);
        scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnim.addUpdateListener(animation -> {
            scale = (Float) animation.getAnimatedValue();
            invalidateView();
        });
        scaleAnim.start();
        ValueAnimator rotateAnim = ValueAnimator.ofFloat(0.0f, 180.0f, 360.0f);
        rotateAnim.setDuration(duration);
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
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3.0f);
        canvas.save();
        canvas.translate(cx, cy);
        canvas.scale(scale, scale);
        canvas.rotate(degrees);
        // The ring keeps 12 px inside the view edges.
        RectF outer = new RectF(-cx + 12.0f, -cy + 12.0f, cx - 12.0f, cy - 12.0f);
        if (type == 0) {
            // A 270 degree arc leaves a quarter gap that shows the turning.
            canvas.drawArc(outer, -45.0f, 270.0f, false, paint);
            canvas.restore();
            return;
        }
        canvas.drawArc(outer, 135.0f, 90.0f, false, paint);
        canvas.drawArc(outer, -45.0f, 90.0f, false, paint);
        canvas.restore();
        // The inner arcs sit at a little over half the outer radius and turn backwards.
        canvas.save();
        canvas.translate(cx, cy);
        canvas.scale(scale, scale);
        canvas.rotate(-degrees);
        RectF inner = new RectF(-cx / 1.8f, -cy / 1.8f, cx / 1.8f, cy / 1.8f);
        canvas.drawArc(inner, 225.0f, 90.0f, false, paint);
        canvas.drawArc(inner, 45.0f, 90.0f, false, paint);
        canvas.restore();
    }
}
