/*
 * Holds the suspended state of a FlowCollector emit call. When resumed, it stores the result and
 * re-enters the owner's emit with itself as the continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector owner;

   public EmitContinuation2(FlowCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells emit that this continuation is being resumed rather than newly
      // created, so its saved state is reused.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit((Object)null, this);
   }
}
