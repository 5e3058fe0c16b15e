package com.ixvonix.lib;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Base for animated indicators that are drawn onto a view they reference without holding it alive.
 */
public abstract class BaseIndicator {


    /**
     * The animators of the indicator.
     */
    public Object animators;

    /**
     * A weak reference to the view the indicator is on; with a mode other than 1 it holds an
     * {@link IndicatorCallback} instead.
     */
    public Object viewRef;

    public BaseIndicator(int mode) {
        if (mode != 1) {
            viewRef = new IndicatorCallback(this);
            return;
        }
    }

    public void start() {
    }

    public void stop() {
    }

    public void update() {
    }

    /**
     * Create animators of the indicator.
     *
     * @return list of the animators.
     */
    public abstract ArrayList createAnimators();

    /**
     * Draw the indicator with the paint on the canvas.
     *
     * @param canvas canvas to draw the indicator.
     * @param paint  paint used to draw the indicator.
     */
    public abstract void draw(Canvas canvas, Paint paint);

    /**
     * Get the view where the indicator is.
     *
     * @return the view where the indicator is.
     */
    public final View getView() {
        // Returns null once the view has been collected, and callers treat that as having no view.
        return null != viewRef ? (View) ((WeakReference) viewRef).get() : null;
    }

    /**
     * Get the width of the view where the indicator is.
     *
     * @return the width of the view where the indicator is, if null, return 0;
     */
    public final int getViewWidth() {
        // Gives 0 without a view, so geometry computed before attachment collapses to zero.
        return null != getView() ? getView().getWidth() : 0;
    }

    /**
     * Get the height of the view where the indicator is.
     *
     * @return the height of the view where the indicator is, if null, return 0;
     */
    public final int getViewHeight() {
        return null != getView() ? getView().getHeight() : 0;
    }

    /**
     * Invalidate the view where the indicator is, if the view is null, do nothing.
     */
    public final void invalidateView() {
        // Uses postInvalidate, so it may be called from a thread other than the UI thread.
        if (null!= getView()) getView().postInvalidate();
    }

    /**
     * Control the indicator state of the indicator, if the animators are null,do nothing.
     *
     * @param state 1 starts stopped animators, 2 ends and 3 cancels running ones.
     */
    public final void controlAnimators(int state) {
        // Each state is applied only to animators it would change, so repeated calls are harmless.
        if (null == animators) return;
        int flag = 0;
        for (int size = ((List) animators).size(); flag < size; ++flag) {
            Animator animator = (Animator) ((List) animators).get(flag);
            boolean isRunning = animator.isRunning();
            switch (state) {
                case 1:
                    if (!isRunning) {
                        animator.start();
                    }
                    break;
                case 2:
                    if (isRunning) {
                        animator.end();
                    }

                    break;
                case 3:
                    if (isRunning) {
                        animator.cancel();
                    }
                    break;
                // Any other state leaves the animators untouched.
                default:
                    break;
            }
        }
    }


}
