/*
 * Holds the continuation state for SuspendingTask.execute: the saved state, the last result and
 * the label kept between suspensions.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation11 extends ContinuationImpl {
  public ContinuationState savedState;
  public Object result;
  public int label;

  public final /* synthetic */ SuspendingTask owner;

  public  SuspendContinuation11(SuspendingTask owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override // com.ixvonix.lib.ContinuationImpl3
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // Stores the resumed value and sets label's sign bit while keeping its low bits, then
    // re-enters execute with this continuation.
    label |= Integer.MIN_VALUE;
    return owner.execute(null, this);
  }
}
