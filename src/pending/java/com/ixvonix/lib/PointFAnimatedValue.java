/*
 * Combines two float keyframe animations into a single PointF. setProgress drives both children,
 * copies their values into one reused point, and then notifies listeners. getValue and
 * interpolateValue both return that same mutable instance, so a held reference changes on the next
 * update.
 */
package com.ixvonix.lib;

import android.graphics.PointF;

import java.util.Collections;

public final class PointFAnimatedValue extends KeyframeAnimation {
    public final PointF point;

    public final KeyframeAnimation xValue;

    public final KeyframeAnimation yValue;

    public PointFAnimatedValue(KeyframeAnimation keyframeAnimation, KeyframeAnimation keyframeAnimation2) {
        // The keyframe list is empty because the point's values come from the two child
        // animations.
        super(Collections.emptyList());
        this.point = new PointF();
        this.xValue = keyframeAnimation;
        this.yValue = keyframeAnimation2;
        // Runs an initial update with the inherited progress so the point holds valid coordinates
        // from the start.
        setProgress(this.progress);
    }

    @Override
    public final Object getValue() {
        return this.point;
    }

    @Override
    public final Object interpolateValue(AnimationKeyframe keyframe, float f) {
        return this.point;
    }

    @Override
    public final void setProgress(float progress) {
        this.xValue.setProgress(progress);
        this.yValue.setProgress(progress);
        // Both children must yield Float values, or the cast throws ClassCastException.
        this.point.set(((Float) this.xValue.getValue()).floatValue(), ((Float) this.yValue.getValue()).floatValue());
        for (int i = 0; i < this.listeners.size(); i++) {
            ((ValueChangedListener) this.listeners.get(i)).onValueChanged();
        }
    }
}
