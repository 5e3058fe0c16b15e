/*
 * A callback that, whether invoked as a function or through onError, disposes the handles it was
 * built with in array order and ignores the throwable.
 */
package com.ixvonix.lib;

import kotlin.Unit;

public final class DisposeHandlersOnCancel extends ThrowableCallback {
   public final DisposeHandle[] handles;

   public DisposeHandlersOnCancel(DisposeHandle[] handles) {
      this.handles = handles;
   }

   @Override
   public final void onError(Throwable throwable) {
      this.disposeHandles();
   }

   public final void disposeHandles() {
      DisposeHandle[] handles = this.handles;

      // Handles are disposed in order; an exception from one stops the loop, leaving later handles
      // undisposed.
      for(int i = 0; i < handles.length; ++i) {
         DisposeHandle node = handles[i];
         node.handle.dispose();
      }

   }

   @Override
   public final Object invoke(Object p1) {
      Throwable throwable = (Throwable)p1;
      this.disposeHandles();
      return Unit.INSTANCE;
   }

   @Override
   public final String toString() {
      return "DisposeHandlersOnCancel[" + this.handles + ']';
   }
}
