/*
 * Coroutine body that sets the owner's text to its getTextToShow value once and then completes
 * without suspending. create makes a fresh instance bound to the same owner for each launch.
 * invoke builds that instance and runs it straight away with Unit.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TextUpdateContinuation extends SuspendLambda implements SuspendAction {
  public final PeriodicTextView owner;
  public TextUpdateContinuation(PeriodicTextView owner, Continuation completion) {
    super(2, completion);
    this.owner = owner;
  }

  /**
   * The incoming value is ignored; only the owner carries over into the new instance.
   */
  public final Continuation create(Object value, Continuation completion) {
    return new TextUpdateContinuation(owner, completion);
  }

  public Object invoke(Object scope, Object completion) {
    return ((TextUpdateContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }

  public final Object invokeSuspend(Object value) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.k0(value);

    int defaultValue = PeriodicTextView.DEFAULT;
    // The text is read from the owner at run time, so it reflects the owner's state when the
    // coroutine runs, not when it was created.
    owner.setText(owner.getTextToShow());
    return Unit.INSTANCE;
  }
}
