/*
 * Continuation used to resume FlowCollector3.emit. invokeSuspend records the resumed result, sets
 * the sign bit of label, and re-enters emit with a null value and this continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {
   public final FlowCollector3 collector;
   public Object result;
   public int label;

   public EmitContinuation3(FlowCollector3 collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
