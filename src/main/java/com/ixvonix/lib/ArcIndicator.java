package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

/**
 * A disc whose mouth opens and closes while a dot travels into it from the right edge.
 */
public final class ArcIndicator extends BaseIndicator {
    public float mouth;
    public float dotX;
    public int dotAlpha = 255;

    public ArcIndicator(int mode) {
        super(mode);
    }

    @Override
    public final ArrayList createAnimators() {
        float width = getViewWidth();
        ValueAnimator mouthAnim = ValueAnimator.ofFloat(0.0f, 45.0f, 0.0f);
        mouthAnim.setDuration(650L);
        mouthAnim.setRepeatCount(ValueAnimator.INFINITE);
        mouthAnim.addUpdateListener(animation -> {
            mouth = (Float) animation.getAnimatedValue();
            invalidateView();
        });
        mouthAnim.start();
        // The dot runs from the right edge to the disc centre once per bite and fades on the way.
        ValueAnimator dotAnim = ValueAnimator.ofFloat(width - width / 16f, width * 0.35f);
        dotAnim.setDuration(650L);
        dotAnim.setRepeatCount(ValueAnimator.INFINITE);
        dotAnim.setInterpolator(new LinearInterpolator());
        dotAnim.addUpdateListener(animation -> {
            dotX = (Float) animation.getAnimatedValue();
            invalidateView();
        });
        dotAnim.start();
        ValueAnimator alphaAnim = ValueAnimator.ofInt(255, 122);
        alphaAnim.setDuration(650L);
        alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnim.addUpdateListener(animation -> {
            dotAlpha = (Integer) animation.getAnimatedValue();
            invalidateView();
        });
        alphaAnim.start();
        ArrayList animators = new ArrayList();
        animators.add(mouthAnim);
        animators.add(dotAnim);
        animators.add(alphaAnim);
        return animators;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        float width = getViewWidth();
        float cy = getViewHeight() / 2f;
        float cx = width * 0.35f;
        float radius = width / 4f;
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(dotAlpha);
        canvas.drawCircle(dotX, cy, width / 16f, paint);
        // The disc is drawn over the dot, so the dot disappears into the mouth.
        paint.setAlpha(255);
        canvas.drawArc(new RectF(cx - radius, cy - radius, cx + radius, cy + radius),
                mouth, 360.0f - mouth * 2, true, paint);
    }
}
