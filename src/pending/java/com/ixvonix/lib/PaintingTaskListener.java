package com.ixvonix.lib;

import android.graphics.PointF;

import com.norsalix.art.view.PaintingTaskView;

/**
 * Forwards gesture events from the painting view to its state listener, rescheduling the view's
 * delayed runnable first.
 */
public final class PaintingTaskListener implements GestureListener, PointerEventListener {
    public final PaintingTaskView view;

    public PaintingTaskListener(PaintingTaskView paintingTaskView) {
        this.view = paintingTaskView;
    }

    @Override
    public void onZoom(float f, int i) {
        int baseSize = PaintingTaskView.baseSize;
        PaintingTaskView paintingTaskView = this.view;
        paintingTaskView.scheduleDelayedRunnable();
        TaskViewStateChangedListener listener = paintingTaskView.taskViewStateChangedListener;
        if (listener != null) {
            ((PaintingRevealListener) listener).onZoomChanged(f, i);
        }
    }

    @Override
    public void onPointerEvent(int i, PointF pointF) {
        PaintingTaskView paintingTaskView = this.view;
        PointF coordOffset = paintingTaskView.coordOffset;
        PointF origin = new PointF();
        // With no content, the offset falls back to (0, 0); otherwise it is the canvas position of
        // the view origin.
        if (paintingTaskView.content == null) {
            origin = null;
        } else {
            origin.set(paintingTaskView.toCanvasX(0.0f), paintingTaskView.toCanvasY(0.0f));
        }
        coordOffset.set(origin == null ? new PointF(0.0f, 0.0f) : origin);
        paintingTaskView.scheduleDelayedRunnable();
        TaskViewStateChangedListener listener = paintingTaskView.taskViewStateChangedListener;
        if (listener != null) {
            ((PaintingRevealListener) listener).onRevealReset(i, pointF);
        }
    }
}
