/*
 * Draws one of four animated loading patterns: createAnimators starts looping animators that write
 * each dot's scale and alpha into the shared arrays and invalidate the view, and draw reads those
 * arrays on every frame to place and paint the dots.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * Dots that pulse in size and alpha. Type 0 beats three dots in a row, 1 pulses a 3x3 grid, 2
 * grows three circles from the centre outwards, and 3 fades eight dots round a ring.
 */
public final class BarIndicator extends BaseIndicator {
    public final int type;
    public final float[] scales;
    public final int[] alphas;

    public BarIndicator(int type) {
        super(1);
        this.type = type;
        // The array length matches the dots draw uses for types 0 to 3: nine grid cells, eight
        // ring dots, three otherwise.
        int count = type == 1 ? 9 : type == 3 ? 8 : 3;
        scales = new float[count];
        alphas = new int[count];
        for (int i = 0; i < count; i++) {
            // Dots start at full size and opacity, so they are drawn whole until their animators'
            // start delays run out.
            scales[i] = 1.0f;
            alphas[i] = 255;
        }
    }

    @Override
    public final ArrayList createAnimators() {
        ArrayList animators = new ArrayList();
        for (int i = 0; i < scales.length; i++) {
            ValueAnimator scaleAnim;
            ValueAnimator alphaAnim;
            long duration;
            long delay;
            switch (type) {
                case 0:
                    // The middle dot beats while the outer two rest, then they swap.
                    scaleAnim = ValueAnimator.ofFloat(1.0f, 0.75f, 1.0f);
                    alphaAnim = ValueAnimator.ofInt(255, 51, 255);
                    duration = 700L;
                    delay = i == 1 ? 0L : 350L;
                    break;
                case 1:
                    // Each grid cell has its own period, so the grid never pulses in step.
                    scaleAnim = ValueAnimator.ofFloat(1.0f, 0.5f, 1.0f);
                    alphaAnim = ValueAnimator.ofInt(255, 180, 122, 255);
                    // For dot 4 the period is 700 + 548 % 600 = 1248 ms and the delay is 844 % 700
                    // = 144 ms.
                    duration = 700L + (i * 137L) % 600L;
                    delay = (i * 211L) % 700L;
                    break;
                case 2:
                    // Circles grow from nothing and fade out as they reach the edge.
                    scaleAnim = ValueAnimator.ofFloat(0.0f, 1.0f);
                    alphaAnim = ValueAnimator.ofInt(255, 0);
                    duration = 1000L;
                    delay = i * 200L;
                    break;
                default:
                    // The fade runs round the ring, one dot after another.
                    scaleAnim = ValueAnimator.ofFloat(1.0f, 0.4f, 1.0f);
                    alphaAnim = ValueAnimator.ofInt(255, 77, 255);
                    duration = 1000L;
                    delay = i * 120L;
                    break;
            }
            // Each dot gets a scale animator and an alpha animator with the same duration and
            // delay, so its size and fade stay in step; both are started here and also returned.
            final int index = i;
            scaleAnim.setDuration(duration);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setStartDelay(delay);
            scaleAnim.addUpdateListener(animation -> {
                scales[index] = (Float) animation.getAnimatedValue();
                invalidateView();
            });
            scaleAnim.start();
            alphaAnim.setDuration(duration);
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
        float width = getViewWidth();
        float cx = width / 2f;
        float cy = getViewHeight() / 2f;
        float spacing = 4.0f;
        paint.setStyle(Paint.Style.FILL);
        switch (type) {
            case 0: {
                // Three diameters plus two gaps fill the width: at width 100 the radius is 92 / 6
                // ≈ 15.33 and the first centre sits at 15.33, touching the left edge.
                float radius = (width - spacing * 2) / 6f;
                float startX = cx - (radius * 2 + spacing);
                for (int i = 0; i < 3; i++) {
                    drawDot(canvas, paint, startX + i * (radius * 2 + spacing), cy, radius, i);
                }
                break;
            }
            case 1: {
                // At width 100 the radius is 14, so three diameters and two gaps take 92 and leave
                // a 4-pixel margin on each side.
                float radius = (width - spacing * 4) / 6f;
                float startX = cx - (radius * 2 + spacing);
                float startY = cy - (radius * 2 + spacing);
                for (int row = 0; row < 3; row++) {
                    for (int column = 0; column < 3; column++) {
                        drawDot(canvas, paint, startX + column * (radius * 2 + spacing),
                                startY + row * (radius * 2 + spacing), radius, row * 3 + column);
                    }
                }
                break;
            }
            case 2:
                for (int i = 0; i < 3; i++) {
                    // All three circles share the centre and radius; only their scale and alpha,
                    // staggered by 200 ms, tell them apart, giving the ripple.
                    drawDot(canvas, paint, cx, cy, cx - spacing, i);
                }
                break;
            default: {
                float radius = width / 10f;
                // The ring is inset by one dot radius so the dots stay inside the view; the dots
                // are placed 45 degrees apart.
                float ring = cx - radius;
                for (int i = 0; i < 8; i++) {
                    double angle = Math.PI / 4 * i;
                    drawDot(canvas, paint, cx + (float) (ring * Math.cos(angle)),
                            cy + (float) (ring * Math.sin(angle)), radius, i);
                }
                break;
            }
        }
    }

    private void drawDot(Canvas canvas, Paint paint, float x, float y, float radius, int index) {
        canvas.save();
        // Translating first makes the scale shrink the dot about its own centre; restore keeps the
        // transforms from piling up across dots.
        canvas.translate(x, y);
        canvas.scale(scales[index], scales[index]);
        paint.setAlpha(alphas[index]);
        canvas.drawCircle(0.0f, 0.0f, radius, paint);
        canvas.restore();
    }
}
