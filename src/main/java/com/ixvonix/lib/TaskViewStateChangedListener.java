package com.ixvonix.lib;

import android.graphics.PointF;

/**
 * Hears when the painting view (PaintingTaskView) is zoomed or moved; origin tells what caused
 * the change.
 */
public interface TaskViewStateChangedListener {
    void onScaleChanged(float scale, int origin);

    void onCenterChanged(int origin, PointF center);
}
