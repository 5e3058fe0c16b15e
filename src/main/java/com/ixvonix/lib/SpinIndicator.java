/*
 * Draws one of four spinning shapes, driven by endlessly repeating animators. createAnimators
 * starts the animators for the type; each update stores an angle in rotateX, rotateY or degrees
 * and calls invalidateView, and draw reads those fields. Type 1 turns the canvas flat, the others
 * tip it in 3D with a Camera. Any type above 3 animates and draws like type 3.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

/**
 * Shapes that spin. Type 0 tips five dots over about the x axis, 1 turns a half-open arc, 2 flips
 * a square and 3 flips a triangle over both axes in turn.
 */
public final class SpinIndicator extends BaseIndicator {
    public final int type;
    /**
     * Angles in degrees, written by the animator callbacks and read by draw; rotateY stays 0 for
     * type 0, and degrees is read only for type 1.
     */
    public float rotateX;
    public float rotateY;
    public float degrees;
    private final Camera camera = new Camera();
    private final Matrix matrix = new Matrix();

    public SpinIndicator(int type) {
        super(1);
        this.type = type;
    }

    @Override
    public final ArrayList createAnimators() {
        ArrayList animators = new ArrayList();
        switch (type) {
            case 0: {
                // One even-speed turn about the x axis every 1.5 s; rotateY stays 0, so the dots
                // only tip.
                ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 360.0f);
                anim.setDuration(1500L);
                anim.setRepeatCount(ValueAnimator.INFINITE);
                anim.setInterpolator(new LinearInterpolator());
                anim.addUpdateListener(animation -> {
                    rotateX = (Float) animation.getAnimatedValue();
                    invalidateView();
                });
                anim.start();
                animators.add(anim);
                break;
            }
            case 1: {
                ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 180.0f, 360.0f);
                // One turn every 600 ms; no interpolator is set, so the platform default timing
                // applies, not linear.
                anim.setDuration(600L);
                anim.setRepeatCount(ValueAnimator.INFINITE);
                anim.addUpdateListener(animation -> {
                    degrees = (Float) animation.getAnimatedValue();
                    invalidateView();
                });
                anim.start();
                animators.add(anim);
                break;
            }
            default: {
                // The shape flips over the x axis, then over the y axis, then back the same way.
                ValueAnimator xAnim = ValueAnimator.ofFloat(0.0f, 180.0f, 180.0f, 0.0f, 0.0f);
                ValueAnimator yAnim = ValueAnimator.ofFloat(0.0f, 0.0f, 180.0f, 180.0f, 0.0f);
                // Five keyframes make four 625 ms legs: x goes 0 to 180 up to 625 ms, y 0 to 180
                // up to 1250 ms, x back to 0 up to 1875 ms, y back to 0 up to 2500 ms.
                xAnim.setDuration(2500L);
                xAnim.setRepeatCount(ValueAnimator.INFINITE);
                xAnim.setInterpolator(new LinearInterpolator());
                xAnim.addUpdateListener(animation -> {
                    rotateX = (Float) animation.getAnimatedValue();
                    invalidateView();
                });
                xAnim.start();
                yAnim.setDuration(2500L);
                yAnim.setRepeatCount(ValueAnimator.INFINITE);
                yAnim.setInterpolator(new LinearInterpolator());
                yAnim.addUpdateListener(animation -> {
                    rotateY = (Float) animation.getAnimatedValue();
                    invalidateView();
                });
                yAnim.start();
                animators.add(xAnim);
                animators.add(yAnim);
                break;
            }
        }
        return animators;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        float width = getViewWidth();
        float height = getViewHeight();
        float cx = width / 2f;
        float cy = height / 2f;
        paint.setStyle(Paint.Style.FILL);
        if (type == 1) {
            canvas.save();
            canvas.rotate(degrees, cx, cy);
            // The oval is the whole view; the sweep runs from -60 to +60 degrees, the right side,
            // and with FILL and no centre the area between arc and chord is filled.
            canvas.drawArc(new RectF(0.0f, 0.0f, width, height), -60.0f, 120.0f, false, paint);
            canvas.restore();
            return;
        }
        // Turn the canvas in 3D about the view centre.
        canvas.save();
        camera.save();
        camera.rotateX(rotateX);
        camera.rotateY(rotateY);
        camera.getMatrix(matrix);
        // Restoring right after reading the matrix keeps each frame's angles absolute; without it
        // they would add up from frame to frame.
        camera.restore();
        // Camera turns about the origin (top-left), so the centre is moved to the origin first and
        // back after, making the shape turn about the view centre.
        matrix.preTranslate(-cx, -cy);
        matrix.postTranslate(cx, cy);
        canvas.concat(matrix);
        switch (type) {
            case 0: {
                // Two dots above the middle, three below it.
                float radius = width / 10f;
                // For a 100 px wide view the radius is 10: top dots at cx±20, bottom dots at
                // cx−40, cx and cx+40, so the outer dots touch the view's edges.
                float[][] centres = {
                        {cx - radius * 2, cy - radius * 2}, {cx + radius * 2, cy - radius * 2},
                        {cx - radius * 4, cy + radius * 2}, {cx, cy + radius * 2}, {cx + radius * 4, cy + radius * 2}};
                for (float[] centre : centres) {
                    canvas.drawCircle(centre[0], centre[1], radius, paint);
                }
                break;
            }
            case 2:
                // Inset by a fifth on each side: a 100 px view gives 20 to 80 on both axes.
                canvas.drawRect(new RectF(width / 5, height / 5, width * 4 / 5, height * 4 / 5), paint);
                break;
            default: {
                Path path = new Path();
                path.moveTo(width / 5, height * 4 / 5);
                path.lineTo(width * 4 / 5, height * 4 / 5);
                path.lineTo(cx, height / 5);
                path.close();
                canvas.drawPath(path, paint);
                break;
            }
        }
        canvas.restore();
    }
}
