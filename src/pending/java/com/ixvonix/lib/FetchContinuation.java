/*
 * Continuation object for the suspending Fetcher.fetch. Its fields carry fetch's arguments and
 * locals, such as the request and connection, across suspension, and label records the resume
 * point. When the awaited work completes, invokeSuspend stores the outcome and calls fetch again
 * with this continuation.
 */
package com.ixvonix.lib;

import java.net.HttpURLConnection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public Object arg;
   public Object state;
   public FetchRequest request;
   public HttpURLConnection connection;
   public Object result;
   public int label;
   public final Fetcher owner;

   public FetchContinuation(Fetcher owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object invocation) {
      this.result = invocation;
      // Setting the sign bit of label marks this call as a resumption, while the lower bits keep
      // the saved step.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetch(null, this);
   }
}
