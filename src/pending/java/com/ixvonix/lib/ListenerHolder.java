/*
 * Pairs a HandlerListener with a Handler and a released flag that starts false.
 */
package com.ixvonix.lib;

import android.os.Handler;

public final class ListenerHolder {
   public final Handler handler;
   public final HandlerListener listener;
   public boolean released;

   public ListenerHolder(Handler handler, HandlerListener listener) {
      this.handler = handler;
      this.listener = listener;
   }
}
