/*
 * Resumes a suspended SuspendFunction.execute call by keeping the result and re-entering execute
 * with itself as the continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
  public int label;
  public final SuspendFunction owner;
  public Object result;

  public SuspendContinuation3(SuspendFunction suspendFunction, Continuation continuation) {
    super(continuation);
    this.owner = suspendFunction;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the label's sign bit while keeping its low bits, before execute is entered with a null
    // first argument.
    this.label |= Integer.MIN_VALUE;
    return owner.execute(null, this);
  }
}
