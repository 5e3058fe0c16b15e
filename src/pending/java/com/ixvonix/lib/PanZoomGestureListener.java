package com.ixvonix.lib;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A gesture listener that notifies the {@code controller} of relevant pan/zoom events.
 */
public final class PanZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * The listener writes the controller's fields directly, so every step below changes state the
     * controller reads on its next frame.
     */
    public final ZoomableImageView controller;
    public final Context context;

    public PanZoomGestureListener(final ZoomableImageView controller, final Context context) {
        this.controller = controller;
        this.context = context;
    }

    /**
     * Forwards single taps as clicks on the view.
     *
     * @param e the tap event
     * @return {@code true} if the event was consumed
     */
    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent e) {
        // GestureDetector confirms a single tap only once the double-tap window has passed, so the
        // first tap of a double tap never produces a click.
        controller.performClick();
        return true;
    }

    /**
     * Sets up a zoom around the tapped point. Returns true without zooming when zoomOnDoubleTap is
     * off, and false once the zoom state is set.
     */
    @Override
    public final boolean onDoubleTap(final MotionEvent e) {
        // When double tap is disabled, the controller is not ready, or there is no image origin
        // yet, nothing is changed and the result comes from onDoubleTapEvent.
        if (!controller.doubleTapEnabled
          || !controller.ready
          || controller.imageOrigin == null
        ) {
            return onDoubleTapEvent(e);
        }

        // Runs whether or not zoomOnDoubleTap is set, so the controller is prepared even when no
        // zoom follows.
        ZoomableImageView.prepare(controller, context);
        if (controller.zoomOnDoubleTap) {
            controller.tapPoint = new PointF(e.getX(), e.getY());
            controller.startOrigin = new PointF(controller.imageOrigin.x, controller.imageOrigin.y);
            controller.startScale = controller.scale;
            controller.animating = true;
            // flinging is set here as well, so onFling ignores flings until the controller clears
            // it.
            controller.flinging = true;
            controller.pivotScale = -1.0f;
            final var tapPoint = controller.tapPoint;
            // Tap point converted into image coordinates
            final var imageOrigin = controller.imageOrigin;
            PointF focusPoint = new PointF();
            if (imageOrigin == null) {
                focusPoint = null;
            } else {
                final float scale = controller.scale;
                // With a tap at (300, 200), an origin at (100, 50) and a scale of 2, the focus
                // point is (100, 75).
                focusPoint.set((tapPoint.x - imageOrigin.x) / scale, (tapPoint.y - imageOrigin.y) / scale);
            }
            controller.focusPoint = focusPoint;
            controller.touchPoint = new PointF(e.getX(), e.getY());
            controller.startFocus = new PointF(controller.focusPoint.x, controller.focusPoint.y);
            controller.dirty = false;
            return false;
        } else {
            return true;
        }
    }

    /**
     * Use the speed of the user's "flick" to keep animating the image for a short time afterwards.
     *
     * @param e1 the start event of the fling
     * @param e2 the end event of the fling
     * @param velocityX the x-axis velocity of the fling
     * @param velocityY the y-axis velocity of the fling
     * @return {@code true} if our controller detected the fling
     */
    @Override
    public final boolean onFling(
      final MotionEvent e1,
      final MotionEvent e2,
      final float velocityX,
      final float velocityY
    ) {
        // A fling counts only if it moved more than 50 px on some axis and was faster than 500
        // px/s on some axis. It is also ignored while another fling or double-tap zoom is running.
        if (!controller.flingEnabled
          || !controller.ready
          || controller.imageOrigin == null
          || e1 == null || e2 == null
          || !(Math.abs(e1.getX() - e2.getX()) > 50
            || Math.abs(e1.getY() - e2.getY()) > 50)
          || !(Math.abs(velocityX) > 500 || Math.abs(velocityY) > 500)
          || controller.flinging
        ) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        final var imageOrigin = controller.imageOrigin;
        // The image travels 0.08 s at the fling velocity. At 1000 px/s on x, the origin moves 80
        // px.
        final var finalX = velocityX * .08f + imageOrigin.x;
        final var finalY = velocityY * .08f + imageOrigin.y;

        final var end = new PointF(finalX, finalY);
        // Focus that brings the fling's end point to the middle of the view
        final var targetX = (controller.getWidth() / 2 - end.x) / controller.scale;
        final var targetY = (controller.getHeight() / 2 - end.y) / controller.scale;
        final var tracker = new ViewZoomAnimator(controller, new PointF(targetX, targetY));

        // This check runs before the tracker is configured or started, so a failure leaves no
        // animation running.
        if (!ZoomableImageView.VALID_EASING_TYPES.contains(1)) {
            throw new IllegalArgumentException("Unknown easing type: 1");
        }
        tracker.easing = 1;
        tracker.centerFocus = false;
        tracker.animationType = 3;
        tracker.startAnimation();
        return true;
    }
}
