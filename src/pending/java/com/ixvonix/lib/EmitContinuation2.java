package com.ixvonix.lib;

/**
 * Continuation for FlowCollector2.emit; resuming re-enters emit with this continuation.
 */
public final class EmitContinuation2 extends ContinuationImpl3 {
   public Object result;
   public int label;
   public final FlowCollector2 owner;

   public EmitContinuation2(FlowCollector2 owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the label as a resumed call so emit reuses this continuation
      // rather than creating a new one.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit((Object)null, this);
   }
}
