/*
 * Collects the settings for a zoom on a ScaleImageView and, in startAnimation, turns them into a
 * ZoomAnimation installed on that view. Duration, easing, repeat mode, autoplay, centerFocus and
 * listener are public and are read only when startAnimation runs, so they must be set before it.
 * startAnimation tells any running animation's listener it was interrupted, clamps the scale,
 * optionally converts the focus into a centre, fills in the animation, optionally refits it to an
 * on-screen target point, and then invalidates the view so drawing picks it up.
 */
package com.ixvonix.lib;

import android.graphics.PointF;
import android.util.Log;

import java.util.List;

public final class ViewZoomAnimator {
    public final PointF focus;
    /**
     * Optional screen point; when null the animation is not refitted to a target.
     */
    public final PointF target;
    public long duration;
    public final ScaleImageView view;
    public final float scale;
    public ZoomAnimationListener listener;
    public boolean autoplay;
    public int easing;
    public int repeatMode;
    /**
     * True by default, in which case the focus is converted so it lands in the middle of the view.
     */
    public boolean centerFocus;

    public ViewZoomAnimator(ScaleImageView imageView, float scale, PointF focus, PointF target) {
        this.duration = 500L;
        this.repeatMode = 2;
        this.easing = 1;
        this.autoplay = true;
        this.centerFocus = true;
        this.view = imageView;
        this.scale = scale;
        this.focus = focus;
        this.target = target;
    }

    public ViewZoomAnimator(ScaleImageView imageView, float scale, PointF focus) {
        this(imageView, scale, focus, null);
    }

    public ViewZoomAnimator(ScaleImageView imageView, PointF focus) {
        // Keeps the view's current scale, so only the centre moves.
        this(imageView, imageView.scale, focus, null);
    }

    public final void startAnimation() {
        ZoomAnimationListener previousListener;
        int centerY;
        float targetScale;
        ScaleImageView imageView = this.view;
        ZoomAnimation current = imageView.anim;
        // Only a running animation with a listener is told; an exception from onInterrupted is
        // logged and the new animation still starts.
        if (current != null && (previousListener = current.listener) != null) {
            try {
                previousListener.onInterrupted();
            } catch (Exception e) {
                List modes = ScaleImageView.SUPPORTED_MODES;
                Log.w("kp4", "Error thrown by animation listener", e);
            }
        }
        int paddingLeft = imageView.getPaddingLeft();
        // Integer halves of the padded area: width 1080 with 20 padding on each side gives (1080 -
        // 20 - 20) / 2 = 520, so centerX is 540.
        int halfWidth = ((imageView.getWidth() - imageView.getPaddingRight()) - imageView.getPaddingLeft()) / 2;
        int centerX = paddingLeft + halfWidth;
        int paddingTop = imageView.getPaddingTop();
        int halfHeight = ((imageView.getHeight() - imageView.getPaddingBottom()) - imageView.getPaddingTop()) / 2;
        int viewCenterY = paddingTop + halfHeight;
        // Clamps the requested scale into the view's range: with minScale 0.5 and maxScale 4, a
        // request of 6 gives 4 and 0.2 gives 0.5.
        float max = Math.max(imageView.minScale(), this.scale);
        float min = Math.min(imageView.maxScale, max);
        PointF pointF = this.focus;
        // Both branches set the same centerY and targetScale; only centerFocus changes pointF.
        if (!this.centerFocus) {
            centerY = viewCenterY;
            targetScale = min;
        } else {
            centerY = viewCenterY;
            targetScale = min;
            // Converts the focus so that it ends up in the middle of the view at the target scale.
            PointF viewPoint = imageView.toViewPoint(pointF.x, pointF.y, min);
            int paddingLeft2 = imageView.getPaddingLeft();
            int halfWidth2 = ((imageView.getWidth() - imageView.getPaddingRight()) - imageView.getPaddingLeft()) / 2;
            int middleX = paddingLeft2 + halfWidth2;
            int paddingTop2 = imageView.getPaddingTop();
            int halfHeight2 = ((imageView.getHeight() - imageView.getPaddingBottom()) - imageView.getPaddingTop()) / 2;
            pointF = new PointF();
            // With middleX 540, viewPoint.x 300 and scale 2, x becomes (540 - 300) / 2 = 120; y
            // follows the same rule with the vertical middle.
            pointF.set((middleX - viewPoint.x) / targetScale, ((paddingTop2 + halfHeight2) - viewPoint.y) / targetScale);
        }
        // These defaults are overwritten by the animator's own settings further down, and
        // startTime is set again each time, so the last assignment wins.
        ZoomAnimation animation = new ZoomAnimation();
        animation.duration = 500L;
        animation.autoplay = true;
        animation.repeatMode = 2;
        animation.easing = 1;
        animation.startTime = System.currentTimeMillis();
        // Installed before the remaining fields are set, which are then written through
        // imageView.anim onto this same object.
        imageView.anim = animation;
        // Starts from the view's current scale so the zoom continues from where the view is now.
        animation.scaleStart = imageView.scale;
        animation.scaleEnd = targetScale;
        animation.startTime = System.currentTimeMillis();
        ZoomAnimation active = imageView.anim;
        active.focusPoint = pointF;
        active.centerStart = imageView.getCenter();
        imageView.anim.centerEnd = pointF;
        // Keeps both the requested centre and the result of clampCenter for it.
        imageView.anim.centerClamped = imageView.clampCenter(pointF);
        // Screen anchor defaults to the middle of the padded area computed above.
        imageView.anim.viewFocus = new PointF(centerX, centerY);
        ZoomAnimation configured = imageView.anim;
        configured.duration = this.duration;
        configured.autoplay = this.autoplay;
        configured.repeatMode = this.repeatMode;
        configured.easing = this.easing;
        configured.startTime = System.currentTimeMillis();
        // May be null, in which case no listener is attached to this animation.
        imageView.anim.listener = this.listener;
        PointF targetPoint = this.target;
        if (targetPoint != null) {
            float x = targetPoint.x;
            PointF centerStart = imageView.anim.centerStart;
            // Offset that puts the start centre at the target point at the new scale: target (500,
            // 400), centerStart (100, 50) and scale 2 give (300, 300).
            float offsetX = x - (centerStart.x * targetScale);
            float offsetY = targetPoint.y - (centerStart.y * targetScale);
            PointF translate = new PointF(offsetX, offsetY);
            imageView.fitToBounds(true, new KeyframeValueHolder(targetScale, translate));
            // Any change fitToBounds made to translate moves viewFocus by the same amount; with no
            // change, viewFocus is exactly the target point.
            imageView.anim.viewFocus = new PointF((translate.x - offsetX) + targetPoint.x, (translate.y - offsetY) + targetPoint.y);
        }
        // Requests a redraw so the view starts drawing with the new animation.
        imageView.invalidate();
    }
}
