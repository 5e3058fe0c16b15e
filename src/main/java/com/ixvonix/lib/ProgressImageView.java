/*
 * An image view that shows a progress state: setProgress clamps the value to 0 to 100, picks an
 * in-progress or finished drawable, and hides the view at 0. Touch events are reported to
 * DetectTouchUtils before normal dispatch.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public abstract class ProgressImageView extends AppCompatImageView {
    /**
     * Starts at 100, the finished state, until setProgress is called.
     */
    public int progress;

    public ProgressImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.t(context, "context");
        setWillNotDraw(false);
        this.progress = 100;
    }

    public int getProgress() {
        return this.progress;
    }

    /**
     * For example, 150 is stored as 100 and shows the finished drawable, 40 shows the progress
     * background, and -5 becomes 0 and sets the view GONE (8) instead of VISIBLE (0).
     */
    public void setProgress(int value) {
        if (value > 100) {
            value = 100;
        } else if (value < 0) {
            value = 0;
        }
        this.progress = value;
        if (getProgress() < 100) {
            setImageResource(DrawableIds3.tag_progress_bg);
        } else {
            setImageResource(DrawableIds3.tag_finished);
        }
        setVisibility(getProgress() > 0 ? 0 : 8);
        invalidate();
    }

    @Override // android.view.View
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
