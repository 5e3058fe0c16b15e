/*
 * Callback interface that takes an orientation float array and an angle on each orientation
 * change.
 */
package com.ixvonix.lib;

public interface OrientationListener {
    void onOrientationChange(float[] orientation, float angle);
}
