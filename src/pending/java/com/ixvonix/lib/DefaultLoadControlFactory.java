/*
 * Provider that returns a new media3 DefaultLoadControl with default settings on each get call.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.exoplayer.DefaultLoadControl;

public final class DefaultLoadControlFactory implements Provider2 {
   @Override
   public final Object get() {
      return new DefaultLoadControl();
   }
}
