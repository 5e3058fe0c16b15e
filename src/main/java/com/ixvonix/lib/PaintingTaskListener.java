package com.ixvonix.lib;

import android.graphics.PointF;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.norsalix.art.view.PaintingTaskView;

/**
 * Forwards scale and centre changes of the painting view to its state listener, rescheduling the
 * view's delayed runnable first.
 */
public final class PaintingTaskListener implements SubsamplingScaleImageView.OnStateChangedListener {
    public final PaintingTaskView view;

    public PaintingTaskListener(PaintingTaskView paintingTaskView) {
        this.view = paintingTaskView;
    }

    @Override
    public void onScaleChanged(float f, int i) {
        int baseSize = PaintingTaskView.baseSize;
        PaintingTaskView paintingTaskView = this.view;
        paintingTaskView.scheduleDelayedRunnable();
        TaskViewStateChangedListener listener = paintingTaskView.taskViewStateChangedListener;
        if (listener != null) {
            listener.onScaleChanged(f, i);
        }
    }

    @Override
    public void onCenterChanged(PointF pointF, int i) {
        PaintingTaskView paintingTaskView = this.view;
        PointF coordOffset = paintingTaskView.coordOffset;
        // Before an image is ready, the offset falls back to (0, 0); otherwise it is the view
        // position of the image origin.
        PointF origin = paintingTaskView.sourceToViewCoord(0.0f, 0.0f);
        coordOffset.set(origin == null ? new PointF(0.0f, 0.0f) : origin);
        paintingTaskView.scheduleDelayedRunnable();
        TaskViewStateChangedListener listener = paintingTaskView.taskViewStateChangedListener;
        if (listener != null) {
            listener.onCenterChanged(i, pointF);
        }
    }
}
