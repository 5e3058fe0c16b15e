/*
 * The suspension frame for FilteringCollector.emit, holding the resumed result and label so the
 * call can pick up where it left off.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
   public FilteringCollector tmpCollector;
   public Object result;
   public int label;
   public Object savedValue;
   public final FilteringCollector collector;

   public CollectContinuation(FilteringCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resumption before emit is re-entered with
      // this frame.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
