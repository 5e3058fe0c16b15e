/*
 * Fans video frame and camera motion callbacks out to up to two listeners of each kind. One pair
 * is set directly by messages 7 and 8; the other is taken from a SphericalVideoView by message
 * 10000. Each callback goes first to the view-supplied listener, then to the directly set one.
 * Whichever listener is null is skipped.
 */
package com.ixvonix.lib;

import android.media.MediaFormat;

public final class FrameMetadataDispatcher implements VideoFrameSink, CameraMotionListener, ListenerHolder2 {
  public CameraMotionListener motionListener;
  public CameraMotionListener pendingMotionListener;
  public VideoFrameSink frameListener;
  public VideoFrameSink pendingFrameListener;
  @Override
  public final void onMediaOutput(long j2, long j5, ErrorDetails errorDetails, MediaFormat mediaFormat) {
    // Each field is read once into a local, so the null check and the call see the same listener
    // even if the field is reassigned in between.
    VideoFrameSink videoFrameSink = this.pendingFrameListener;
    if (videoFrameSink != null) {
      videoFrameSink.onMediaOutput(j2, j5, errorDetails, mediaFormat);
    }
    VideoFrameSink videoFrameSink2 = this.frameListener;
    if (videoFrameSink2 != null) {
      videoFrameSink2.onMediaOutput(j2, j5, errorDetails, mediaFormat);
    }
  }
  @Override
  public final void handleMessage(int i, Object obj) {
    // Message 7 sets the frame listener, 8 sets the motion listener and 10000 sets the
    // view-derived pair, while any other message is ignored. The cast throws if the object's type
    // does not match the message.
    if (i != 7) {
      if (i != 8) {
        if (i == 10000) {
          SphericalVideoView videoView = (SphericalVideoView) obj;
          // A null view clears both view-derived listeners and leaves those set by messages 7 and
          // 8 in place.
          if (videoView == null) {
            this.pendingFrameListener = null;
            this.pendingMotionListener = null;
          } else {
            this.pendingFrameListener = videoView.getVideoFrameMetadataListener();
            this.pendingMotionListener = videoView.getCameraMotionListener();
          }
        }
      } else {
        this.motionListener = (CameraMotionListener) obj;
      }
    } else {
      this.frameListener = (VideoFrameSink) obj;
    }
  }
  @Override
  public final void onCameraMotion(long j2, float[] fArr) {
    CameraMotionListener cameraMotionListener = this.pendingMotionListener;
    if (cameraMotionListener != null) {
      cameraMotionListener.onCameraMotion(j2, fArr);
    }
    CameraMotionListener cameraMotionListener2 = this.motionListener;
    if (cameraMotionListener2 != null) {
      cameraMotionListener2.onCameraMotion(j2, fArr);
    }
  }
  @Override
  public final void onCameraMotionReset() {
    // Reset follows the same order as motion samples: the view-derived listener first, then the
    // directly set one.
    CameraMotionListener cameraMotionListener = this.pendingMotionListener;
    if (cameraMotionListener != null) {
      cameraMotionListener.onCameraMotionReset();
    }
    CameraMotionListener cameraMotionListener2 = this.motionListener;
    if (cameraMotionListener2 != null) {
      cameraMotionListener2.onCameraMotionReset();
    }
  }
}
