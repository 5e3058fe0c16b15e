/*
 * Suspend lambda that hides the owner's adView by setting its visibility to GONE. invoke builds a
 * fresh instance through create for the given completion, ignoring the value argument. It then
 * runs invokeSuspend on that instance directly with Unit, which hides the view and returns Unit
 * without suspending. invokeSuspend first passes its result to ResultUtils.throwOnFailure.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class HideViewCoroutine extends SuspendLambda implements SuspendAction {
   public final AdViewManager owner;

   public HideViewCoroutine(AdViewManager owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (new HideViewCoroutine(this.owner, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      HideViewCoroutine coroutine = (HideViewCoroutine) this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      this.owner.adView.setVisibility(8);
      return Unit.INSTANCE;
   }
}
