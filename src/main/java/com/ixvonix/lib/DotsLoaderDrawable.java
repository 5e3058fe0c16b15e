/*
 * Draws a loading indicator of dots that move around triangular paths: type 0 draws three stroked
 * dots on one shared triangle, and any other type draws two dots whose triangles meet in the
 * middle of the view. createAnimators builds x and y animators for each dot, starts them with
 * infinite repeats and returns them. draw translates the canvas to each dot's position in offsetX
 * and offsetY, which this class never writes itself, and draws a circle there.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

public class DotsLoaderDrawable extends BaseIndicator {

    /**
     * 0 selects the three-dot branch in both draw and createAnimators; every other value takes the
     * two-dot branch.
     */
    public final int type;
    /**
     * Per-dot canvas translation, index i for dot i; draw reads indexes 0 to 2 for type 0 and 0 to
     * 1 otherwise.
     */
    public final float[] offsetX;
    public final float[] offsetY;

    public DotsLoaderDrawable(int type) {
        super(1);
        this.type = type;
        // type 1 animates two dots, every other type three
        if (type != 1) {
            offsetX = new float[3];
            offsetY = new float[3];
        } else {
            offsetX = new float[2];
            offsetY = new float[2];
        }
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        switch (this.type) {
            case 0:
                paint.setStrokeWidth(3.0F);
                paint.setStyle(Paint.Style.STROKE);

                for (int i = 0; i < 3; i++) {
                    // save and restore scope each dot's translation, so the next dot starts again
                    // from the untranslated canvas.
                    canvas.save();
                    canvas.translate(this.offsetX[i], this.offsetY[i]);
                    // The radius is a tenth of the view width, for example 10 for a view 100 wide.
                    canvas.drawCircle(0.0F, 0.0F, this.getViewWidth() / 10, paint);
                    canvas.restore();
                }
                break;
            default:
                for(int i = 0; i < 2; ++i) {
                    canvas.save();
                    canvas.translate(this.offsetX[i], this.offsetY[i]);
                    canvas.drawCircle(0.0F, 0.0F, this.getViewWidth() / 10, paint);
                    canvas.restore();
                }
        }
    }

    @Override
    public ArrayList createAnimators() {
        switch (this.type) {
            case 0:
                ArrayList animators = new ArrayList();
                // Both insets come from the width. For a 100 x 100 view the inset is 20, which
                // puts the triangle's corners at (50, 20), (80, 80) and (20, 80).
                float offsetX = this.getViewWidth() / 5;
                float offsetY = this.getViewWidth() / 5;

                for (int i = 0; i < 3; ++i) {
                    // Each dot's four x keyframes and four y keyframes trace the same triangle but
                    // start one corner apart. Dot 0 goes (50, 20) to (80, 80) to (20, 80) and
                    // back, dot 1 starts at (80, 80), and dot 2 starts at (20, 80), so the three
                    // dots stay evenly spread.
                    ValueAnimator x_anim = ValueAnimator.ofFloat(this.getViewWidth() / 2,  (float) this.getViewWidth() - offsetX, offsetX, this.getViewWidth() / 2);

                    if (i == 1) {
                        x_anim = ValueAnimator.ofFloat( (float) this.getViewWidth() - offsetX, offsetX, this.getViewWidth() / 2,  (float) this.getViewWidth() - offsetX);
                    } else if (i == 2) {
                        x_anim = ValueAnimator.ofFloat(offsetX, this.getViewWidth() / 2, (float) this.getViewWidth() - offsetX, offsetX);
                    }

                    ValueAnimator y_anim = ValueAnimator.ofFloat(offsetY, (float)this.getViewHeight() - offsetY, (float)this.getViewHeight() - offsetY, offsetY);
                    if (i == 1) {
                        y_anim = ValueAnimator.ofFloat( (float) this.getViewHeight() - offsetY, (float) this.getViewHeight() - offsetY, offsetY, (float) this.getViewHeight() - offsetY);
                    } else if (i == 2) {
                        y_anim = ValueAnimator.ofFloat((float) this.getViewHeight() - offsetY, offsetY, (float) this.getViewHeight() - offsetY, (float) this.getViewHeight() - offsetY);
                    }

                    // A repeat count of -1 (ValueAnimator.INFINITE) with linear interpolation
                    // loops each 2000 ms cycle at constant speed. Each animator is already running
                    // before the list is returned.
                    x_anim.setDuration(2000L);
                    x_anim.setInterpolator(new LinearInterpolator());
                    x_anim.setRepeatCount(-1);
                    // Both listeners get the dot index; the x animator's listener is built with 0
                    // and the y animator's with 1.
                    x_anim.addUpdateListener(new FloatArrayUpdateListener(this, i, 0));
                    x_anim.start();
                    y_anim.setDuration(2000L);
                    y_anim.setInterpolator(new LinearInterpolator());
                    y_anim.setRepeatCount(-1);
                    y_anim.addUpdateListener(new FloatArrayUpdateListener(this, i, 1));
                    y_anim.start();
                    animators.add(x_anim);
                    animators.add(y_anim);
                }

                return animators;
            default:
                animators = new ArrayList();
                // Here the inset is a sixth of the width. For a 120 x 120 view it is 20: dot 0
                // runs (20, 20) to (100, 20) to (60, 60) and back, and dot 1 mirrors it from (100,
                // 100) to (20, 100) to (60, 60), so both meet at the center once per cycle.
                offsetX = this.getViewWidth() / 6;
                offsetY = this.getViewWidth() / 6;

                for(int i = 0; i < 2; ++i) {
                    ValueAnimator x_anim = ValueAnimator.ofFloat(offsetX, ((float)this.getViewWidth() - offsetX), this.getViewWidth() / 2, offsetX);
                    if (i == 1) {
                        x_anim = ValueAnimator.ofFloat(((float)this.getViewWidth() - offsetX), offsetX, this.getViewWidth() / 2, ((float)this.getViewWidth() - offsetX));
                    }

                    ValueAnimator y_anim = ValueAnimator.ofFloat(offsetY, offsetY, this.getViewHeight() / 2, offsetY);
                    if (i == 1) {
                        y_anim = ValueAnimator.ofFloat((float)this.getViewHeight() - offsetY, (float)this.getViewHeight() - offsetY, this.getViewHeight() / 2, (float)this.getViewHeight() - offsetY);
                    }

                    // A two-dot cycle lasts 1000 ms, half as long as a three-dot cycle.
                    x_anim.setDuration(1000L);
                    x_anim.setInterpolator(new LinearInterpolator());
                    x_anim.setRepeatCount(-1);
                    x_anim.addUpdateListener(new ArrayIndexAnimatorListener(this, i, 0));
                    x_anim.start();
                    y_anim.setDuration(1000L);
                    y_anim.setInterpolator(new LinearInterpolator());
                    y_anim.setRepeatCount(-1);
                    y_anim.addUpdateListener(new ArrayIndexAnimatorListener(this, i, 1));
                    y_anim.start();
                    animators.add(x_anim);
                    animators.add(y_anim);
                }

                return animators;
        }
    }
}
