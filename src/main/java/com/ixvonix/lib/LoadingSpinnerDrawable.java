/*
 * Draws a loading indicator made of a filled circle that pulses and two stroked arcs around it
 * that pulse and spin. createAnimators starts three looping animators of one second each. Each
 * animator reports to a FloatAnimationListener that gets this drawable and mode 0, 1 or 2. draw
 * reads the current scaleA, scaleB and rotation to paint each frame.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

public final class LoadingSpinnerDrawable extends BaseIndicator {
    public float scaleA;
    public float scaleB;
    public float rotation;

    public LoadingSpinnerDrawable(int i) {
        super(i);
    }

    @Override // com.ixvonix.lib.BaseIndicator
    public final ArrayList createAnimators() {
        // The circle scale goes 1.0 → 0.3 → 1.0 over 1000 ms. A repeat count of -1 is
        // ValueAnimator.INFINITE, and each animator is started here as well as returned.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.3f, 1.0f);
        ofFloat.setDuration(1000L);
        ofFloat.setRepeatCount(-1);
        ofFloat.addUpdateListener(new FloatAnimationListener(this, 0));
        ofFloat.start();
        // This animator only shrinks to 0.6, so the arcs pulse less deeply than the circle.
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(1.0f, 0.6f, 1.0f);
        ofFloat2.setDuration(1000L);
        ofFloat2.setRepeatCount(-1);
        ofFloat2.addUpdateListener(new FloatAnimationListener(this, 1));
        ofFloat2.start();
        // Goes from 0 to 360 degrees each second, so the arcs make one full turn per cycle.
        ValueAnimator ofFloat3 = ValueAnimator.ofFloat(0.0f, 180.0f, 360.0f);
        ofFloat3.setDuration(1000L);
        ofFloat3.setRepeatCount(-1);
        ofFloat3.addUpdateListener(new FloatAnimationListener(this, 2));
        ofFloat3.start();
        ArrayList arrayList = new ArrayList();
        arrayList.add(ofFloat);
        arrayList.add(ofFloat2);
        arrayList.add(ofFloat3);
        return arrayList;
    }

    @Override // com.ixvonix.lib.BaseIndicator
    public final void draw(Canvas canvas, Paint paint) {
        // These half sizes serve both as the center point and as the half-extent of the arc
        // bounds.
        float viewWidth = getViewWidth() / 2;
        float viewHeight = getViewHeight() / 2;
        // save and restore keep the circle's translate and scale from carrying into the arc
        // drawing. The radius is the half-width divided by 2.5; a 100 px wide view gives 50 / 2.5
        // = 20 before scaling.
        canvas.save();
        canvas.translate(viewWidth, viewHeight);
        canvas.scale(this.scaleA, this.scaleA);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(0.0f, 0.0f, viewWidth / 2.5f, paint);
        canvas.restore();
        // The arcs are drawn in a new frame: moved to the center, scaled by scaleB and rotated by
        // rotation.
        canvas.translate(viewWidth, viewHeight);
        canvas.scale(this.scaleB, this.scaleB);
        canvas.rotate(this.rotation);
        paint.setStrokeWidth(3.0f);
        paint.setStyle(Paint.Style.STROKE);
        // Two 90-degree arcs start at 225 and 45 degrees, so they face each other across the
        // center. Their bounds are inset 12 px from each edge; a 100x100 view gives half sizes of
        // 50 and a box from -38 to 38.
        float[] fArr = {225.0f, 45.0f};
        for (int i = 0; i < 2; i++) {
            canvas.drawArc(new RectF(-viewWidth + 12.0f, -viewHeight + 12.0f, viewWidth - 12.0f, viewHeight - 12.0f), fArr[i], 90.0f, false, paint);
        }
    }
}
