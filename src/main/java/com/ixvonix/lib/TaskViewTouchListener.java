package com.ixvonix.lib;

import android.graphics.PointF;

/**
 * Receives taps on the painting view (PaintingTaskView), already mapped to task coordinates.
 */
public interface TaskViewTouchListener {
    void onTouch(PointF point);
}
