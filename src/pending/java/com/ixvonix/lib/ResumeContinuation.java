/*
 * Continuation that stores the value it is resumed with and calls i.y again, passing itself as the
 * continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

  public CoroutineSingletons state;
  public Object result;
  public int suspendFlags;

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // Sets the top bit of suspendFlags while leaving its lower bits as they were.
    suspendFlags |= Integer.MIN_VALUE;
    return com.facebook.appevents.i.y(null, this);
  }

  public ResumeContinuation(Continuation completion) {
    super(completion);
  }
}
