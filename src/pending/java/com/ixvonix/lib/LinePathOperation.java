/*
 * A straight line to (x, y) is appended in the path's untransformed space. The path is mapped
 * through the inverse matrix, extended, then mapped back.
 */
package com.ixvonix.lib;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LinePathOperation extends PathOperationBase {
  public float x;
  public float y;

  @Override
  public final void applyToPath(Matrix matrix, Path path) {
    Matrix matrix1 = this.matrix;
    matrix.invert(matrix1);
    path.transform(matrix1);
    path.lineTo(this.x, this.y);
    path.transform(matrix);
  }
}
