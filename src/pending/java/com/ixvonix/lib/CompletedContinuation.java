/*
 * Immutable value that records a continuation result with four optional companions: a cancel
 * handler, a cancellation callback, an idempotent-resume token and a cancellation cause. equals,
 * hashCode and toString all cover the five fields. copy makes a changed instance, using a bit mask
 * to pick the fields it carries over. A second constructor takes a mask to null out chosen fields.
 */
package com.ixvonix.lib;

import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class CompletedContinuation {
  public final Object result;
  public final ThrowableCallback cancelHandler;
  public final UnaryFunction onCancellation;
  public final Object idempotentResume;
  public final Throwable cancelCause;
  public CompletedContinuation(Object result, ThrowableCallback throwableCallback, UnaryFunction unaryFunction, Object obj, Throwable th) {
    this.result = result;
    this.cancelHandler = throwableCallback;
    this.onCancellation = unaryFunction;
    this.idempotentResume = obj;
    this.cancelCause = th;
  }
  /**
   * A set bit keeps the current field and a clear bit replaces it. Bits 1, 4 and 8 cover result,
   * onCancellation and idempotentResume, which become null when clear. Bit 2 covers cancelHandler,
   * which takes the passed callback, and bit 16 covers cancelCause, which takes the passed
   * exception. E.g. mask 15 keeps the first four fields and sets the cause to the given exception.
   */
  public static CompletedContinuation copy(CompletedContinuation completedContinuation, ThrowableCallback throwableCallback, CancellationException cancellationException, int i) {
    Object obj;
    if ((i & 1) != 0) {
      obj = completedContinuation.result;
    } else {
      obj = null;
    }
    if ((i & 2) != 0) {
      throwableCallback = completedContinuation.cancelHandler;
    }
    UnaryFunction function1 = (i & 4) != 0 ? completedContinuation.onCancellation : null;
    Object obj2 = (i & 8) != 0 ? completedContinuation.idempotentResume : null;
    Throwable cause = (i & 16) != 0 ? completedContinuation.cancelCause : cancellationException;
    Objects.requireNonNull(completedContinuation);
    return new CompletedContinuation(obj, throwableCallback, function1, obj2, cause);
  }
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CompletedContinuation)) {
      return false;
    }
    CompletedContinuation completedContinuation = (CompletedContinuation) obj;
    // Every field is compared with null-aware equality, so two instances whose fields are all null
    // are equal.
    return Intrinsics.areEqual(this.result, completedContinuation.result) && Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler) && Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation) && Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume) && Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause);
  }
  @Override
  public final int hashCode() {
    Object obj = this.result;
    // Fields are combined with the 31 multiplier and nulls counted as 0, so instances equal under
    // equals hash alike.
    int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
    ThrowableCallback throwableCallback = this.cancelHandler;
    int iHashCode2 = (iHashCode + (throwableCallback == null ? 0 : throwableCallback.hashCode())) * 31;
    UnaryFunction function1 = this.onCancellation;
    int iHashCode3 = (iHashCode2 + (function1 == null ? 0 : function1.hashCode())) * 31;
    Object obj2 = this.idempotentResume;
    int iHashCode4 = (iHashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
    Throwable th = this.cancelCause;
    return iHashCode4 + (th != null ? th.hashCode() : 0);
  }
  @Override
  public final String toString() {
    return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
  }
  /**
   * A set bit 2, 4 or 16 forces the cancel handler, callback or cause to null, and
   * idempotentResume is always null; e.g. mask 2 keeps the callback and cause but drops the
   * handler.
   */
  public CompletedContinuation(Object obj, ThrowableCallback throwableCallback, UnaryFunction unaryFunction, CancellationException cancellationException, int i) {
    this(obj, (i & 2) != 0 ? null : throwableCallback, (i & 4) != 0 ? null : unaryFunction, null, (i & 16) != 0 ? null : cancellationException);
  }
}
