/*
 * Job whose result can be awaited. await returns whatever the base class's waiting logic returns,
 * and completeExceptionally finishes the job with the given exception, reporting makeCompleting's
 * boolean result.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeferredJob extends JobSupportBase implements CompletableValue {
   /**
    * active is handed to the base class to choose the job's starting state.
    */
   public DeferredJob(boolean active) {
      super(active);
   }

   @Override
   public final Object await(Continuation continuation) {
      Object result = this.awaitInternal(continuation);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      return result;
   }

   public final boolean completeExceptionally(Throwable cause) {
      return this.makeCompleting(new ExceptionalCompletion(cause, false));
   }
}
