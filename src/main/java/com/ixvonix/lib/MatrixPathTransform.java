/*
 * Base type that pairs a public Matrix field with an abstract method applying a matrix to a path.
 */
package com.ixvonix.lib;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class MatrixPathTransform {
    public final Matrix matrix = new Matrix();

    public abstract void transformPath(Matrix matrix, Path path);
}
