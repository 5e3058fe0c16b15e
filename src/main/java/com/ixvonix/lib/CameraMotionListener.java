/*
 * Callback that receives timestamped camera rotation values and a separate signal when motion
 * tracking resets.
 */
package com.ixvonix.lib;

public interface CameraMotionListener {
    void onCameraMotion(long timestamp, float[] rotation);

    void onCameraMotionReset();
}
