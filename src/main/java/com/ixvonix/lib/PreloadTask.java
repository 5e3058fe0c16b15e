/*
 * Runnable that calls one of two static PreloadMediaSource methods on the stored source: mode 0
 * calls b and every other value calls c.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.exoplayer.source.preload.PreloadMediaSource;

public final class PreloadTask implements Runnable {
   public final PreloadMediaSource source;
   public final int mode;

   public PreloadTask(PreloadMediaSource source, int mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         PreloadMediaSource.b(this.source);
         break;
      default:
         PreloadMediaSource.c(this.source);
      }

   }
}
