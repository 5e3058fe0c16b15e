/*
 * Exposes one static Paint that every user shares, so changing its settings affects all of them.
 */
package com.ixvonix.lib;

import android.graphics.Paint;

public abstract class PaintHolder {

    // Flags 3 = ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG
    public static final Paint defaultPaint = new Paint(3);

}
