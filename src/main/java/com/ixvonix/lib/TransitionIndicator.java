/*
 * Drives a two-square loading animation. createAnimators starts six looping 1600 ms linear
 * animators: an x and a y path for each square, plus one scale and one rotation shared by both.
 * Each update writes xOffsets, yOffsets, scale or degrees and redraws the view, and draw reads
 * those fields. Both offset arrays need at least two slots.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

/**
 * Two squares chasing each other round the corners of the view, turning and shrinking on the way.
 * The owner sets the two offset arrays and the starting scale before the first layout.
 */
public final class TransitionIndicator extends BaseIndicator {
    public float[] xOffsets;
    public float[] yOffsets;
    public float scale;
    public float degrees;

    public TransitionIndicator(int mode) {
        super(mode);
    }

    @Override
    public final ArrayList createAnimators() {
        ArrayList animators = new ArrayList();
        float width = getViewWidth();
        float height = getViewHeight();
        // The squares are a fifth of the width and their centres keep half a square from the edge.
        float inset = width / 10f;
        for (int i = 0; i < 2; i++) {
            // The second square starts at the opposite corner.
            float near = i == 0 ? inset : width - inset;
            float far = i == 0 ? width - inset : inset;
            float top = i == 0 ? inset : height - inset;
            float bottom = i == 0 ? height - inset : inset;
            // The x and y keyframes share duration and start, so each 400 ms leg moves to the next
            // corner; width 200 and height 100 give inset 20 and the path (20,20), (180,20),
            // (180,80), (20,80), back to (20,20).
            ValueAnimator xAnim = ValueAnimator.ofFloat(near, far, far, near, near);
            ValueAnimator yAnim = ValueAnimator.ofFloat(top, top, bottom, bottom, top);
            // A final copy of the loop index, so each listener writes its own square's slot.
            final int index = i;
            xAnim.setDuration(1600L);
            xAnim.setInterpolator(new LinearInterpolator());
            xAnim.setRepeatCount(ValueAnimator.INFINITE);
            xAnim.addUpdateListener(animation -> {
                xOffsets[index] = (Float) animation.getAnimatedValue();
                invalidateView();
            });
            xAnim.start();
            yAnim.setDuration(1600L);
            yAnim.setInterpolator(new LinearInterpolator());
            yAnim.setRepeatCount(ValueAnimator.INFINITE);
            yAnim.addUpdateListener(animation -> {
                yOffsets[index] = (Float) animation.getAnimatedValue();
                invalidateView();
            });
            yAnim.start();
            animators.add(xAnim);
            animators.add(yAnim);
        }
        // The squares shrink to half size at 400 and 1200 ms, at the middle of each side, and
        // regain full size at the corners.
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(1.0f, 0.5f, 1.0f, 0.5f, 1.0f);
        scaleAnim.setDuration(1600L);
        scaleAnim.setInterpolator(new LinearInterpolator());
        scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnim.addUpdateListener(animation -> {
            scale = (Float) animation.getAnimatedValue();
            invalidateView();
        });
        scaleAnim.start();
        // Two full turns per cycle, so each leg between corners turns half a turn.
        ValueAnimator rotateAnim = ValueAnimator.ofFloat(0.0f, 180.0f, 360.0f, 540.0f, 720.0f);
        rotateAnim.setDuration(1600L);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnim.addUpdateListener(animation -> {
            degrees = (Float) animation.getAnimatedValue();
            invalidateView();
        });
        rotateAnim.start();
        animators.add(scaleAnim);
        animators.add(rotateAnim);
        // These animators are already running when they are returned.
        return animators;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        // Half the side of a square, equal to the inset, so a square at a corner touches both
        // edges.
        float half = getViewWidth() / 10f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < 2; i++) {
            // Translate first, then rotate and scale, so each square turns and shrinks about its
            // own centre; restore keeps one square's transform off the next.
            canvas.save();
            canvas.translate(xOffsets[i], yOffsets[i]);
            canvas.rotate(degrees);
            canvas.scale(scale, scale);
            canvas.drawRect(new RectF(-half, -half, half, half), paint);
            canvas.restore();
        }
    }
}
