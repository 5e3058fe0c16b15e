package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixDrawOperation {

  /**
   * Shared and mutable; a caller that changes it changes it for all users.
   */
  public static final Matrix identityMatrix = new Matrix();

  /**
   * Performs a drawing operation on the given canvas using the given shadow drawer.
   */
  public abstract void draw(Matrix parentMatrix, com.google.android.material.shadow.ShadowRenderer shadowDrawer, int alpha, Canvas canvas);
}
