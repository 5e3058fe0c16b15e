/*
 * Callback interface for pointer events with a point, and for zoom changes.
 */
package com.ixvonix.lib;

import android.graphics.PointF;

public interface GestureListener {
    void onPointerEvent(int action, PointF point);

    void onZoom(float scale, int pointerCount);
}
