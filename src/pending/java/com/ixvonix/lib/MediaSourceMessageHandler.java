/*
 * Handler callback that passes each message, together with the stored media source, to a static
 * method of ConcatenatingMediaSource or ConcatenatingMediaSource2. It returns that method's result
 * as whether the message was handled.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Message;

import io.bidmachine.media3.exoplayer.source.CompositeMediaSource;
import io.bidmachine.media3.exoplayer.source.ConcatenatingMediaSource;
import io.bidmachine.media3.exoplayer.source.ConcatenatingMediaSource2;

public final class MediaSourceMessageHandler implements Handler.Callback {
  public final int mode;
  public final CompositeMediaSource mediaSource;

  public MediaSourceMessageHandler(CompositeMediaSource mediaSource, int mode) {
    this.mode = mode;
    this.mediaSource = mediaSource;
  }

  @Override
  public final boolean handleMessage(Message message) {
    // Mode 0 casts to ConcatenatingMediaSource and every other mode casts to
    // ConcatenatingMediaSource2, so a source of the other class throws ClassCastException when a
    // message arrives.
    switch (mode) {
      case 0:
        return ConcatenatingMediaSource.b((ConcatenatingMediaSource) mediaSource, message);
      default:
        return ConcatenatingMediaSource2.b((ConcatenatingMediaSource2) mediaSource, message);
    }
  }

}
