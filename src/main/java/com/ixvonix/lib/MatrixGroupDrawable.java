/*
 * Groups several matrix draw operations so they render as one, with each child receiving the
 * group's stored matrix together with the caller's shadow renderer, int argument and canvas.
 */
package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public final class MatrixGroupDrawable extends MatrixDrawOperation {

    public final List<MatrixDrawOperation> operations;

    public final Matrix matrix;

    public MatrixGroupDrawable(ArrayList operations, Matrix matrix) {
        this.operations = operations;
        this.matrix = matrix;
    }

    // Draws every child operation with this group's own matrix instead of the given one.
    @Override
    public final void draw(Matrix matrix, com.google.android.material.shadow.ShadowRenderer shadowDrawer, int i, Canvas canvas) {
        // Children draw in list order, so later operations paint over earlier ones.
        for (MatrixDrawOperation matrixDrawOperation : this.operations) {
            matrixDrawOperation.draw(this.matrix, shadowDrawer, i, canvas);
        }
    }
}
