/*
 * Draws one of five looping loader animations, chosen by type. Type 0 is three pulsing dots, 1 is
 * three bouncing dots, 2 is five bars scaling vertically, 3 is four bars scaling uniformly, and 4
 * is a 3×3 grid of fading dots. The constructor sizes values for the type. createAnimators starts
 * one infinite ValueAnimator per item, and its listener writes into values at that item's index.
 * draw then reads values to offset, scale or fade each item. Only type 4 gets an int[] of alphas,
 * which the grid branch of draw casts to, while the other branches cast to float[].
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

public class ProgressIndicator extends BaseIndicator {

public ProgressIndicator(int i) {
        super(1);

    this.type = i;

        switch (i) {
    case 1:
        
                // These zeros are absolute y positions, unlike the unit scales used for the other
                // float types.
                this.values = new float[3];
            break;
    case 2:
        
                this.values = new float[] {1.0f, 1.0f, 1.0f, 1.0f, 1.0f};
            break;
    case 3:
        
                this.values = new float[] {1.0f, 1.0f, 1.0f, 1.0f, 1.0f};
            break;
    case 4:
        
                // One alpha per grid cell, starting at full opacity.
                this.values = new int[] {255, 255, 255, 255, 255, 255, 255, 255, 255};
            break;
    default:
        
                // Type 0 and any unlisted type start with three unit scales.
                this.values = new float[] {1.0f, 1.0f, 1.0f};
            break;
        }
    }
    
@Override
    public ArrayList createAnimators() {
        final int i = type;

        switch (i) {
    case 1:
        
                ArrayList animators13 = new ArrayList();
                // The dot radius takes two 4-pixel gaps from the width and splits the rest into
                // six radii (three diameters); for example, width 68 gives radius 10.
                float h13 = (getViewWidth() - 8) / 6f;
                int[] delays13 = new int[] {70, 140, 210};
                for (int i13 = 0; i13 < 3; i13++) {
                    // Each dot rises from the vertical centre by one diameter and comes back; with
                    // height 40 and radius 10 that is 20, 0, 20.
                    ValueAnimator animator = ValueAnimator.ofFloat(getViewHeight() / 2, getViewHeight() / 2 - 2 * h13, getViewHeight() / 2);
                    animator.setDuration(600);
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.setStartDelay(delays13[i13]);
                    animator.addUpdateListener(new ArrayValueAnimatorListener(this, i13, 2));
                    // Every animator is started here as well as returned, so the caller only has
                    // to keep the list in order to stop them.
                    animator.start();
                    animators13.add(animator);
                }
                return animators13;
        
    case 2:
        
                ArrayList animators24 = new ArrayList();
                long[] delays24 = new long[] {100, 200, 300, 400, 500};
                for (int i24 = 0; i24 < 5; i24++) {
                    // Each bar shrinks to 40% and returns within one second; the 100 ms steps
                    // between bars make them move in sequence.
                    ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.4f, 1.0f);
                    animator.setDuration(1000);
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.setStartDelay(delays24[i24]);
                    animator.addUpdateListener(new ArrayValueAnimatorListener(this, i24, 3));
                    animator.start();
                    animators24.add(animator);
                }
                return animators24;
        
    case 3:
        
                ArrayList animators5 = new ArrayList();
                // Uneven durations and delays keep the four bars out of step with each other.
                long[] durations5 = new long[] {1260, 430, 1010, 730};
                long[] delays5 = new long[] {770, 290, 280, 740};
                for (int i5 = 0; i5 < 4; i5++) {
                    ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.4f, 1.0f);
                    animator.setDuration(durations5[i5]);
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.setStartDelay(delays5[i5]);
                    animator.addUpdateListener(new ArrayValueAnimatorListener(this, i5, 4));
                    animator.start();
                    animators5.add(animator);
                }
                return animators5;
        
    default:
        
                ArrayList animators32 = new ArrayList();
                int[] durations32 = new int[] {960, 930, 1190, 1130, 1340, 940, 1200, 820, 1190};
                int[] delays32 = new int[] {360, 400, 680, 410, 710, -150, -120, 10, 320};
                for (int i32 = 0; i32 < 9; i32++) {
                    // Alpha dips from 255 to 168 and back, so each cell fades only partly.
                    ValueAnimator animator = ValueAnimator.ofInt(255, 168, 255);
                    animator.setDuration(durations32[i32]);
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.setStartDelay(delays32[i32]);
                    animator.addUpdateListener(new ArrayValueAnimatorListener(this, i32, 0));
                    animator.start();
                    animators32.add(animator);
                }
                return animators32;
        
    case 0:
        
                ArrayList animators43 = new ArrayList();
                int[] delays43 = new int[] {120, 240, 360};
                for (int i43 = 0; i43 < 3; i43++) {
                    // Each dot shrinks to 30% and back every 750 ms, staggered by 120 ms.
                    ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.3f, 1.0f);
                    animator.setDuration(750);
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.setStartDelay(delays43[i43]);
                    animator.addUpdateListener(new ArrayValueAnimatorListener(this, i43, 1));
                    animator.start();
                    animators43.add(animator);
                }
                return animators43;
        }
    }
    
    @Override
    public final void draw(Canvas canvas, Paint paint) {
        final int i = type;

        switch (i) {
    case 1:
        
                float h1 = (getViewWidth() - 8) / 6f;
                float circleSpacing1 = 4;
                // The first dot sits two radii plus one gap left of centre, which puts the middle
                // dot at the centre: with width 68 and radius 10, startX is 34 - 24 = 10 and the
                // dots land at 10, 34 and 58.
                float startX1 = (getViewWidth() / 2) - (h1 * 2 + circleSpacing1);
                for (int i1 = 0; i1 < 3; i1++) {
                    canvas.save();
                    // The y coordinate is the animated value itself, not an offset from the
                    // centre.
                    canvas.translate(startX1 + h1 * 2 * i1 + i1 * circleSpacing1, ((float[]) values)[i1]);
                    canvas.drawCircle(0, 0, h1, paint);
                    canvas.restore();
                }
                return;
        
    case 2:
        
                // The width is split into 11 units, and bar i is centred at (2i + 1.5) units;
                // width 110 gives centres 15, 35, 55, 75 and 95. Each bar spans 80% of the height
                // before scaling.
                float itemAreaWidth2 = getViewWidth()/11;
                float h2 = itemAreaWidth2;
                float translateY2 = (getViewHeight()/2);
                for (int i2 = 0; i2 < 5; i2++) {
                    canvas.save();
                    canvas.translate(i2 * 2 * h2 + h2*2 - h2/2, translateY2);
                    canvas.scale(1.0f, ((float[]) values)[i2]);
                    canvas.drawRoundRect(new RectF(-h2/2, -getViewHeight()/2.5f, h2/2, getViewHeight()/2.5f), 5, 5, paint);

                    canvas.restore();
                }
                return;
        
    case 3:
        
                // Nine units for four bars, centred at (2i + 1.5) units, so the last bar ends at 8
                // units; scaling applies to both axes.
                float itemAreaWidth3 = getViewWidth()/9;
                float h3 = itemAreaWidth3;
                float translateY3 = (getViewHeight()/2);
                for (int i3 = 0; i3 < 4; i3++) {
                    canvas.save();
                    canvas.translate(i3 * 2 * h3 + h3*2 - h3/2, translateY3);
                    canvas.scale(((float[]) values)[i3], ((float[]) values)[i3]);
                    canvas.drawRoundRect(new RectF(-h3/2, -getViewHeight()/2.5f, h3/2, getViewHeight()/2.5f), 5, 5, paint);

                    canvas.restore();
                }
                return;
        
    default:
        
                // Radius from the width minus two 8-pixel allowances; with width 76, h is 10 and
                // startX is 38 - 24 = 14, placing the columns at 14, 38 and 62. The row origin is
                // computed from the width too.
                float h4 = (getViewWidth() - 16) / 6f;
                float circleSpacing4 = 4;
                float startX4 = (getViewWidth() / 2) - (h4 * 2 + circleSpacing4);
                float startY4 = (getViewWidth() / 2) - (h4 * 2 + circleSpacing4);
                for (int i4 = 0; i4 < 3; i4++) {
                    for (int j4 = 0; j4 < 3; j4++) {
                        canvas.save();
                        canvas.translate(startX4 + h4 * 2 * j4 + j4 * circleSpacing4, startY4 + h4 * 2 * i4 + i4 * circleSpacing4);
                        // Cells are read in row-major order: row i4, column j4 uses values[i4 * 3
                        // + j4].
                        paint.setAlpha(((int[]) values)[i4 * 3 + j4]);
                        canvas.drawCircle(0, 0, h4, paint);
                        canvas.restore();
                    }
                }
                return;
        
    case 0:
        
                // The radius comes from the smaller side so the dots fit both dimensions; a 100×38
                // view gives (38 - 8) / 6 = 5.
                float h5 = (Math.min(getViewWidth(), getViewHeight()) - 8) / 6f;
                float circleSpacing5 = 4;
                float startX5 = (getViewWidth() / 2) - (h5 * 2 + circleSpacing5);
                float startY5 = (getViewHeight() / 2);
                for (int i5 = 0; i5 < 3; i5++) {
                    canvas.save();
                    canvas.translate(startX5 + h5 * 2 * i5 + i5 * circleSpacing5, startY5);
                    canvas.scale(((float[]) values)[i5], ((float[]) values)[i5]);
                    canvas.drawCircle(0, 0, h5, paint);
                    canvas.restore();
                }
                return;
        }
    }

    /**
     * Chosen once and read by the constructor, createAnimators and draw, so all three take
     * matching branches.
     */
    public final int type;

    // Per-item animated state: a float[] of scales or offsets, or an int[] of alphas, depending on type.
    public final Object values;

}
