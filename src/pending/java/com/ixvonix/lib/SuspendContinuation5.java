/*
 * This continuation drives one suspending call on owner. When resumed, it keeps the result, sets
 * the top bit of label, and re-enters owner.call with null arguments and itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
  public final SuspendingCall owner;
  public Object result;
  public int label;

  public SuspendContinuation5(SuspendingCall owner, CoroutineContinuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return this.owner.call(null, null, this);
  }
}
