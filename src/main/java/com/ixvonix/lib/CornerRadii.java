/*
 * Immutable holder of four Material corner sizes, one per corner, plus a shared zero-size corner.
 */
package com.ixvonix.lib;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class CornerRadii {
    public static final AbsoluteCornerSize ZERO_RADIUS = new AbsoluteCornerSize(0.0f);
    public final CornerSize topLeft;
    public final CornerSize topRight;
    public final CornerSize bottomRight;
    public final CornerSize bottomLeft;

    /**
     * Parameters run top-left, bottom-left, top-right, bottom-right, which differs from the field
     * order, so callers must pass them in this sequence.
     */
    public CornerRadii(CornerSize topLeft, CornerSize bottomLeft, CornerSize topRight, CornerSize bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
