/*
 * Produces a point along a keyframe's path. getValue returns the start value when the keyframe has
 * no path, uses a set valueEvaluator's result when that is non-null, and otherwise measures the
 * path and takes the position at fraction f of its length. The PathMeasure is reset only when the
 * keyframe changes, and one PointF is reused, so a caller that keeps a result must copy it before
 * the next call.
 */
package com.ixvonix.lib;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class PathKeyframeAnimation extends KeyframeAnimation2 {
    public final PointF tempPoint;
    public final float[] tempPosition;
    public final PathMeasure pathMeasure;
    public PathKeyframes previousKeyframe;

    public PathKeyframeAnimation(List list) {
        super(list);
        this.tempPoint = new PointF();
        this.tempPosition = new float[2];
        this.pathMeasure = new PathMeasure();
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        PathKeyframes pathKeyframes = (PathKeyframes) keyframe;
        Path path = pathKeyframes.path;
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        ParamEvaluator propertyAnim = this.valueEvaluator;
        if (propertyAnim != null) {
            pathKeyframes.endFrame.floatValue();
            Object endValue = pathKeyframes.endValue;
            this.getInterpolatedProgress();
            PointF value = (PointF) propertyAnim.invoke(pathKeyframes.startValue, endValue);
            if (value != null) {
                return value;
            }
        }
        PathKeyframes keyframe2 = this.previousKeyframe;
        PathMeasure measure = this.pathMeasure;
        // setPath runs only on a keyframe change; two frames that come from the same keyframe
        // share one measurement.
        if (keyframe2 != pathKeyframes) {
            measure.setPath(path, false);
            this.previousKeyframe = pathKeyframes;
        }
        // f scales the whole length: f = 0.5 on a path 200 units long reads the point 100 units
        // along it.
        float length = f * measure.getLength();
        float[] position = this.tempPosition;
        measure.getPosTan(length, position, null);
        tempPoint.set(position[0], position[1]);
        return tempPoint;
    }
}
