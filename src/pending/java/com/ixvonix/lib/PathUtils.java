/*
 * Static helpers for path drawing: trimming a Path to a fractional window, measuring a Matrix's
 * scale, caching the display density and closing a Closeable quietly. The PathMeasure, both Path
 * buffers and the float array are static objects reused on every call rather than allocated per
 * call.
 */
package com.ixvonix.lib;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class PathUtils {
    /**
     * -1 means not yet read; getDensity fills it from the system display metrics on first call.
     */
    public static float density = -1.0f;
    public static final Path dstPath = new Path();
    public static final float[] matrixValues = new float[4];
    public static final PathMeasure pathMeasure = new PathMeasure();
    public static final float sqrtHalf = ((float) (Math.sqrt(2.0d) / 2.0d));
    public static final Path tmpPath = new Path();

    // Trims the path to the [start, end] fraction shifted by offset, wrapping around its length.
    public static void trimPath(Path path, float start, float end, float offset) {
        PathMeasure pathMeasure = PathUtils.pathMeasure;
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // Start 1 with end 0 leaves the path untouched. So do paths shorter than 1 and windows
        // within 0.01 of the whole length.
        if (start == 1.0f && end == 0.0f) {
            PathTrace.end();
            return;
        }
        if (!(length < 1.0f) && !(Math.abs(end - start - 1.0f) < 0.01)) {
            float startLength = start * length;
            float endLength = end * length;
            float min = Math.min(startLength, endLength);
            float max = Math.max(startLength, endLength);
            float offsetLength = offset * length;
            // Example: length 100, start 0.2, end 0.6, offset 0.5 gives a window of 70 to 110.
            // getSegment clamps it to 70 to 100, so the piece from 0 to 10 is appended below.
            float newStart = min + offsetLength;
            float newEnd = max + offsetLength;
            if (newStart >= length && newEnd >= length) {
                newStart = MathUtils2.wrap(newStart, length);
                newEnd = MathUtils2.wrap(newEnd, length);
            }
            if (newStart < 0.0f) {
                newStart = MathUtils2.wrap(newStart, length);
            }
            if (newEnd < 0.0f) {
                newEnd = MathUtils2.wrap(newEnd, length);
            }
            // Equal ends mean an empty window, so the path is cleared.
            if (newStart == newEnd) {
                path.reset();
                PathTrace.end();
                return;
            }
            // An end before the start means the window wraps: 80 to 30 becomes -20 to 30, and the
            // piece from 80 to 100 is appended after 0 to 30.
            if (newStart >= newEnd) {
                newStart -= length;
            }
            Path path2 = dstPath;
            path2.reset();
            pathMeasure.getSegment(newStart, newEnd, path2, true);
            Path path3 = tmpPath;
            if (newEnd > length) {
                path3.reset();
                pathMeasure.getSegment(0.0f, newEnd % length, path3, true);
                path2.addPath(path3);
            } else if (newStart < 0.0f) {
                path3.reset();
                pathMeasure.getSegment(newStart + length, length, path3, true);
                path2.addPath(path3);
            }
            path.set(path2);
            PathTrace.end();
            return;
        }
        PathTrace.end();
    }

    /**
     * Runtime exceptions from close propagate, checked ones are swallowed, and null is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception unused) {
            }
        }
    }

    public static float getDensity() {
        if (density == -1.0f) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return density;
    }

    public static float getMatrixScale(Matrix matrix) {
        float[] fArr = matrixValues;
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        // Maps the unit-length diagonal from (0,0) to (√½, √½); its mapped length is the scale, so
        // a uniform 2x scale gives 2.
        float f = sqrtHalf;
        fArr[3] = f;
        fArr[2] = f;
        matrix.mapPoints(fArr);
        return (float) Math.hypot((double) (fArr[2] - fArr[0]), (double) (fArr[3] - fArr[1]));
    }
}
