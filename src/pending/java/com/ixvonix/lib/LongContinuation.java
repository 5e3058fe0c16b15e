/*
 * Resumes PreferenceMapper.emit after it suspends. invokeSuspend stores the result and sets the
 * top bit of label, then calls emit again with this object as its continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final PreferenceMapper collector;

   public LongContinuation(PreferenceMapper collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.collector.emit((Object)null, this);
   }
}
