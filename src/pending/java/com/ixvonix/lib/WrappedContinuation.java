/*
 * Continuation for a suspended read on a ModuleLoader. When resumed, it stores the result, sets
 * the resume flag and calls read again with itself as the continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrappedContinuation extends ContinuationImpl {
  public ModuleLoader cachedSource;

  public final ModuleLoader owner;

  /** Result of the call. */
  public Object result;

  public int resultState;

  public WrappedContinuation(ModuleLoader owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Sign bit marks that the suspended read is being resumed.
    this.resultState |= Integer.MIN_VALUE;
    ModuleLoader loader = this.owner;
    // Whatever read returns, a value or a suspension marker, is passed up unchanged.
    return loader.read(null, 0, 0, (Continuation)this);
  }

  public byte[] buffer;
  public int offset;
  public int length;
}
