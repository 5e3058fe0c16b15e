/*
 * Builds the outline of a rectangle with shaped corners and joining edges into a caller's Path.
 * calculatePath first places each of four corner shapes with a translate-then-rotate matrix at a
 * corner of the bounds and anchors an edge matrix at that corner's end point. A second pass draws
 * each corner and then a straight edge to the next corner clockwise. An edge that overlaps a
 * neighbouring corner goes into a separate path, which is unioned in at the end. The Path, Matrix,
 * ShapePath and float-array fields are reused scratch state, so one instance must not run
 * calculatePath concurrently.
 */
package com.ixvonix.lib;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public final class RoundedShapePathBuilder {
    /**
     * Transforms from each corner's local coordinates into bounds coordinates, indexed 0
     * top-right, 1 bottom-right, 2 bottom-left, 3 top-left; filled by the first loop of
     * calculatePath.
     */
    public final Matrix[] cornerMatrices;
    /**
     * Corner outlines in local coordinates, rewritten by the corner treatments on every
     * calculatePath call.
     */
    public final ShapePath[] cornerPaths;
    /**
     * Set only in the constructor, so the edge overlap test in calculatePath always runs.
     */
    public final boolean intersectEnabled;
    /**
     * Holds one edge outline while calculatePath tests it for overlap with the corners.
     */
    public final Path cornerPath = new Path();
    /**
     * Receives a mapped corner outline inside cornerIntersects.
     */
    public final Path scratchPath = new Path();

    public RoundedShapePathBuilder() {
        this.intersectEnabled = true;
        this.cornerPaths = new ShapePath[4];
        this.cornerMatrices = new Matrix[4];
        this.edgeMatrices = new Matrix[4];
        for (int i11 = 0; i11 < 4; i11++) {
            this.cornerPaths[i11] = new ShapePath();
            this.cornerMatrices[i11] = new Matrix();
            this.edgeMatrices[i11] = new Matrix();
        }
    }

    /**
     * Per-corner transform for the edge that follows that corner: translated to the corner's
     * mapped end point and rotated by the same angle as the corner.
     */
    public final Matrix[] edgeMatrices;
    public final PointF tempPoint = new PointF();
    /**
     * Collects edges that overlap a corner as separate contours; merged into the result after both
     * passes.
     */
    public final Path edgePath = new Path();
    /**
     * The bounds rectangle, used in the DIFFERENCE step for overlapping edges.
     */
    public final Path rectPath = new Path();
    public final ShapePath edgeShape = new ShapePath();
    /**
     * Two-element point buffers for Matrix.mapPoints, overwritten on each use.
     */
    public final float[] tempPointsA = new float[2];
    public final float[] tempPointsB = new float[2];

    /**
     * Maps corner i11 into scratchPath and intersects the given path with it in place, then checks
     * the bounds of what remains. The argument path is overwritten by the INTERSECT result.
     */
    public final boolean cornerIntersects(Path path, int i11) {
        this.scratchPath.reset();
        this.cornerPaths[i11].applyToPath(this.cornerMatrices[i11], this.scratchPath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        this.scratchPath.computeBounds(rectF, true);
        path.op(this.scratchPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        return !rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f);
    }

    /**
     * Clears and rebuilds path for the given appearance and bounds. The arguments are bundled into
     * ShapeParams, whose interpolation, bounds, callback and path fields drive both loops; a
     * non-null callback receives per-corner and per-edge draw operations.
     */
    public final void calculatePath(ShapeAppearanceModel shapeAppearanceModel, float f2, RectF rectF, LimitBuilder limitBuilder, Path path) {
        CornerSize cornerSize;
        // rewind clears the contours but keeps the paths' storage, since the same paths are
        // rebuilt on every call.
        path.rewind();
        this.edgePath.rewind();
        this.rectPath.rewind();
        this.rectPath.addRect(rectF, Path.Direction.CW);
        ShapeParams shapeParams = new ShapeParams(shapeAppearanceModel, f2, rectF, limitBuilder, path);
        for (int i11 = 0; i11 < 4; i11++) {
            if (i11 == 1) {
                cornerSize = shapeParams.shapeAppearance.bottomRightCornerSize;
            } else if (i11 == 2) {
                cornerSize = shapeParams.shapeAppearance.bottomLeftCornerSize;
            } else if (i11 != 3) {
                cornerSize = shapeParams.shapeAppearance.topRightCornerSize;
            } else {
                cornerSize = shapeParams.shapeAppearance.topLeftCornerSize;
            }
            CornerTreatment corner2 = i11 != 1 ? i11 != 2 ? i11 != 3 ? shapeParams.shapeAppearance.topRightCorner : shapeParams.shapeAppearance.topLeftCorner : shapeParams.shapeAppearance.bottomLeftCorner : shapeParams.shapeAppearance.bottomRightCorner;
            ShapePath shapePath2 = this.cornerPaths[i11];
            corner2.getClass();
            corner2.getCornerPath(shapeParams.interpolation, cornerSize.getCornerSize(shapeParams.bounds), shapePath2);
            // Rotation grows by 90 degrees per index: 90 top-right, 180 bottom-right, 270
            // bottom-left, 360 top-left, turning the local corner shape to face each corner in
            // clockwise order.
            float f11 = (i11 + 1) * 90;
            this.cornerMatrices[i11].reset();
            if (i11 == 1) {
                this.tempPoint.set(shapeParams.bounds.right, shapeParams.bounds.bottom);
            } else if (i11 != 2) {
                if (i11 != 3) {
                    this.tempPoint.set(shapeParams.bounds.right, shapeParams.bounds.top);
                } else {
                    this.tempPoint.set(shapeParams.bounds.left, shapeParams.bounds.top);
                }
            } else {
                this.tempPoint.set(shapeParams.bounds.left, shapeParams.bounds.bottom);
            }
            // setTranslate then preRotate rotates about the local origin first and then moves to
            // the corner. For bottom-right, a local point (x, y) turned 180 degrees becomes (-x,
            // -y) and lands at (right - x, bottom - y).
            this.cornerMatrices[i11].setTranslate(this.tempPoint.x, this.tempPoint.y);
            this.cornerMatrices[i11].preRotate(f11);
            // The corner's mapped end point becomes the origin of the edge that follows it.
            float[] fArr = this.tempPointsA;
            ShapePath[] shapePathArr = this.cornerPaths;
            fArr[0] = shapePathArr[i11].endX;
            fArr[1] = shapePathArr[i11].endY;
            this.cornerMatrices[i11].mapPoints(fArr);
            this.edgeMatrices[i11].reset();
            Matrix matrix = this.edgeMatrices[i11];
            float[] fArr2 = this.tempPointsA;
            matrix.setTranslate(fArr2[0], fArr2[1]);
            this.edgeMatrices[i11].preRotate(f11);
        }
        for (int i12 = 0; i12 < 4; i12++) {
            float[] fArr3 = this.tempPointsA;
            ShapePath[] shapePathArr2 = this.cornerPaths;
            fArr3[0] = shapePathArr2[i12].startX;
            fArr3[1] = shapePathArr2[i12].startY;
            this.cornerMatrices[i12].mapPoints(fArr3);
            Path path2 = shapeParams.path;
            // Corner 0's start opens the contour, and each later corner is joined to the previous
            // edge's end by a straight line.
            if (i12 == 0) {
                path2.moveTo(this.tempPointsA[0], this.tempPointsA[1]);
            } else {
                path2.lineTo(this.tempPointsA[0], this.tempPointsA[1]);
            }
            this.cornerPaths[i12].applyToPath(this.cornerMatrices[i12], path2);
            PathCallback pathCallback = shapeParams.callback;
            // The corner's shadow flag is cleared. Its operations, closed with the start angle,
            // are stored with copies of the list and matrix, so later reuse of these scratch
            // objects leaves the stored operation unchanged.
            if (pathCallback != null) {
                ShapePath shapePath3 = this.cornerPaths[i12];
                Matrix matrix2 = this.cornerMatrices[i12];
                LimitBuilder limitBuilder2 = (LimitBuilder) pathCallback;
                ((MaterialShapeDrawable) limitBuilder2.shapeDrawable).cornerShadowIgnored.set(i12, false);
                shapePath3.getClass();
                MatrixDrawOperation[] matrixDrawOperationArr = ((MaterialShapeDrawable) limitBuilder2.shapeDrawable).cornerOperations;
                shapePath3.addOperation(shapePath3.startAngle);
                matrixDrawOperationArr[i12] = new MatrixGroupDrawable(new ArrayList(shapePath3.operations), new Matrix(matrix2));
            }
            // Wraps around, so corner 3 connects back to corner 0.
            int i13 = (i12 + 1) % 4;
            float[] fArr4 = this.tempPointsA;
            ShapePath[] shapePathArr3 = this.cornerPaths;
            fArr4[0] = shapePathArr3[i12].endX;
            fArr4[1] = shapePathArr3[i12].endY;
            this.cornerMatrices[i12].mapPoints(fArr4);
            float[] fArr5 = this.tempPointsB;
            ShapePath[] shapePathArr4 = this.cornerPaths;
            fArr5[0] = shapePathArr4[i13].startX;
            fArr5[1] = shapePathArr4[i13].startY;
            this.cornerMatrices[i13].mapPoints(fArr5);
            // The edge length is the distance from this corner's end to the next corner's start,
            // minus 0.001 and clamped at zero. For example, points 100 apart give 99.999 and
            // coincident points give 0.
            float hypot = Math.max((float) Math.hypot(this.tempPointsA[0] - this.tempPointsB[0], this.tempPointsA[1] - this.tempPointsB[1]) - 0.001f, 0.0f);
            ShapePath shapePath4 = this.cornerPaths[i12];
            float[] fArr6 = this.tempPointsA;
            fArr6[0] = shapePath4.endX;
            fArr6[1] = shapePath4.endY;
            this.cornerMatrices[i12].mapPoints(fArr6);
            // distance from the corner end to the centre line; the result is not used
            if (i12 == 1 || i12 == 3) {
                Math.abs(shapeParams.bounds.centerX() - this.tempPointsA[0]);
            } else {
                Math.abs(shapeParams.bounds.centerY() - this.tempPointsA[1]);
            }
            this.edgeShape.setEdgeAngles(0.0f, 270.0f, 0.0f);
            (i12 != 0 ? i12 != 1 ? i12 != 2 ? shapeParams.shapeAppearance.leftEdge : shapeParams.shapeAppearance.bottomEdge : shapeParams.shapeAppearance.rightEdge : shapeParams.shapeAppearance.topEdge).getClass();
            this.edgeShape.setEdgeLength(hypot, 0.0f);
            this.cornerPath.reset();
            this.edgeShape.applyToPath(this.edgeMatrices[i12], this.cornerPath);
            // An edge that overlaps either neighbouring corner becomes its own contour in
            // edgePath, starting at its mapped start point; any other edge extends the main
            // contour directly.
            if (this.intersectEnabled && (cornerIntersects(this.cornerPath, i12) || cornerIntersects(this.cornerPath, i13))) {
                Path path3 = this.cornerPath;
                path3.op(path3, this.rectPath, Path.Op.DIFFERENCE);
                float[] fArr7 = this.tempPointsA;
                ShapePath shapePath5 = this.edgeShape;
                fArr7[0] = shapePath5.startX;
                fArr7[1] = shapePath5.startY;
                this.edgeMatrices[i12].mapPoints(fArr7);
                this.edgePath.moveTo(this.tempPointsA[0], this.tempPointsA[1]);
                this.edgeShape.applyToPath(this.edgeMatrices[i12], this.edgePath);
            } else {
                this.edgeShape.applyToPath(this.edgeMatrices[i12], path2);
            }
            // Edge shadow flags use indices 4 to 7, after the four corner flags, and the edge
            // operations are stored with copies as for corners.
            if (pathCallback != null) {
                Matrix matrix3 = this.edgeMatrices[i12];
                LimitBuilder limitBuilder3 = (LimitBuilder) pathCallback;
                ((MaterialShapeDrawable) limitBuilder3.shapeDrawable).cornerShadowIgnored.set(i12 + 4, false);
                ShapePath edgeShape = this.edgeShape;
                MatrixDrawOperation[] matrixDrawOperationArr2 = ((MaterialShapeDrawable) limitBuilder3.shapeDrawable).edgeOperations;
                edgeShape.addOperation(edgeShape.startAngle);
                matrixDrawOperationArr2[i12] = new MatrixGroupDrawable(new ArrayList(edgeShape.operations), new Matrix(matrix3));
            }
        }
        // The main contour is closed before the merge, and edgePath is unioned in only when at
        // least one edge overlapped a corner.
        path.close();
        this.edgePath.close();
        if (!this.edgePath.isEmpty()) {
            path.op(this.edgePath, Path.Op.UNION);
        }
    }
}
