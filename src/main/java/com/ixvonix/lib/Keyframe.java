/*
 * Holds one animation keyframe: start and end values, the frame span they cover and an optional
 * interpolator. getStartProgress and getEndProgress turn frames into fractions of the
 * composition's frame range and cache them in startProgress and endProgress, with Float.MIN_VALUE
 * as the not-yet-computed marker. A keyframe without a composition reports the full 0 to 1 range.
 */
package com.ixvonix.lib;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {
    public final AnimationComposition composition;
    public final Interpolator interpolator;
    public final float startFrame;
    public Float endFrame;
    public final Object startValue;
    public Object endValue;

    /**
     * Float.MIN_VALUE is the smallest positive float, so a real progress equal to it would be
     * recomputed on each call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public PointF startPathPoint = null;
    public PointF endPathPoint = null;
    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    public Keyframe(
            AnimationComposition composition,
            Object startValue,
            Object endValue,
            Interpolator interpolator,
            float startFrame,
            Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Keyframe with a direct start and end value. No interpolation required
     */
    public Keyframe(Object value) {
        // With no composition, getStartProgress returns 0 and getEndProgress returns 1, so the
        // frame values below are never read.
        composition = null;
        startValue = value;
        endValue = value;
        interpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public final float getEndProgress() {
        AnimationComposition composition = this.composition;
        if (composition == null) {
            return 1f;
        }
        // Example: composition frames 0 to 100 and keyframe frames 20 to 50 give start 0.2 and end
        // 0.2 + 30/100 = 0.5. A null endFrame means the keyframe runs to the end, giving 1.
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float endFrame = this.endFrame - this.startFrame;
                float keyframeRange = composition.endFrame - composition.startFrame;
                endProgress = startProgress + endFrame / keyframeRange;
            }
        }
        return endProgress;
    }

    public final float getStartProgress() {
        AnimationComposition composition = this.composition;
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            float startFrame = this.startFrame - composition.startFrame;
            float keyframeRange = composition.endFrame - composition.startFrame;
            startProgress = startFrame / keyframeRange;

        }
        return startProgress;
    }

    /**
     * True when there is no interpolator, as for keyframes built from a single value.
     */
    public final boolean isStaticInterpolator() {
        return interpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{"
                + "startValue="
                + startValue
                + ", endValue="
                + endValue
                + ", startFrame="
                + startFrame
                + ", endFrame="
                + endFrame
                + ", interpolator="
                + interpolator
                + '}';
    }
}
