/*
 * Ties a lifecycle to a cancellable continuation, so that the continuation is cancelled with a
 * null cause once the owner reaches the started state.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCallbackObserver extends BaseLifecycleObserver {
   public final CancellableContinuation callback;
   public final Lifecycle lifecycle;

   public LifecycleCallbackObserver(Lifecycle lifecycle, CancellableContinuation callback) {
      this.lifecycle = lifecycle;
      this.callback = callback;
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      this.callback.cancel(null);
   }
}
