/*
 * Turns a pair of Lottie shape keyframes into an Android Path for a given progress. It blends the
 * two ShapeData values into one reused ShapeData, then traces the result from its initial point
 * through each cubic curve. The same ShapeData and Path objects are returned on every call, so
 * each call overwrites the previous result.
 */
package com.ixvonix.lib;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;

public final class ShapePathKeyframe extends FrameValueAnimation {
    public final ShapeData shapeData;
    public final Path path;
    public ShapePathKeyframe(List list) {
        super(list);
        this.shapeData = new ShapeData();
        this.path = new Path();
    }

    @Override
    public final Object interpolateValue(KeyframeRange range, float progress) {
        ShapeData startShape = (ShapeData) range.startValue;
        ShapeData endShape = (ShapeData) range.endValue;
        ShapeData interpolatedShape = shapeData;
        interpolatedShape.interpolateBetween(startShape, endShape, progress);
        Path path = this.path;
        PointF temp = MathUtils2.tempPoint;
        // The reused path is cleared first, so no segments from the previous frame remain.
        path.reset();
        PointF initialPoint = interpolatedShape.getInitialPoint();

        path.moveTo(initialPoint.x, initialPoint.y);

        // previousVertex is the static MathUtils2.tempPoint; it is set to the start point before
        // the loop and moved to each vertex after each curve.
        PointF previousVertex = MathUtils2.tempPoint;

        previousVertex.set(initialPoint.x, initialPoint.y);

        for (int i = 0; i < interpolatedShape.getCurves().size(); i++) {
            CubicCurveData curveData = (CubicCurveData) interpolatedShape.getCurves().get(i);
            PointF controlPoint1 = curveData.getControlPoint1();
            PointF controlPoint2 = curveData.getControlPoint2();
            PointF vertex = curveData.getVertex();
            // A curve whose first control point sits on the previous vertex and whose second sits
            // on its own vertex is straight, so lineTo is used. A curve from (0,0) with controls
            // (0,0) and (10,0) ending at (10,0) becomes a line.
            if (controlPoint1.equals(previousVertex) && controlPoint2.equals(vertex)) {
                path.lineTo(vertex.x, vertex.y);
            } else {
                path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, vertex.x, vertex.y);
            }
            previousVertex.set(vertex.x, vertex.y);
        }
        // Closed shapes join the last vertex back to the initial point.
        if (interpolatedShape.isClosed()) {
            path.close();
        }
        return path;
    }
}
