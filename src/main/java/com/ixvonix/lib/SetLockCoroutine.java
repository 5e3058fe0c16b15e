/*
 * Coroutine body that applies one lock flag to the two prop views of an EventStoreActivity. invoke
 * builds a fresh copy through create with the given continuation, runs invokeSuspend on it at once
 * and returns Unit. The body has no suspension point, so the views are updated by the time invoke
 * returns.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import com.norsalix.art.activity.EventStoreActivity;
import com.norsalix.art.view.EventStorePropsView;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetLockCoroutine extends SuspendLambda implements SuspendAction {
    public final EventStoreActivity activity;
    public final Boolean lock;

   public SetLockCoroutine(EventStoreActivity activity, Boolean lock, Continuation completion) {
      // Arity 2 matches invoke, which takes a scope and a continuation.
      super(2, completion);
      this.activity = activity;
      this.lock = lock;
   }

   @Override
    public final Continuation create(Object value, Continuation completion) {
      return new SetLockCoroutine(this.activity, this.lock, completion);
   }

   @Override
    public final Object invoke(Object a, Object b) {
      SetLockCoroutine coroutine = (SetLockCoroutine)this.create((CoroutineScope)a, (Continuation)b);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
    public final Object invokeSuspend(Object result) {
      CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      EventStoreActivity activity = this.activity;
        // Either view may be null and each is updated only when present, so a null lock goes
        // unchecked when both views are null.
        EventStorePropsView view = activity.hints50View;
      Boolean lock = this.lock;
      if (view != null) {
          RuntimeChecks.checkNotNullValue(lock, "it");
         view.setLock(lock);
      }

      view = activity.hintUnlimitedView;
      if (view != null) {
          RuntimeChecks.checkNotNullValue(lock, "it");
         view.setLock(lock);
      }

      return Unit.INSTANCE;
   }
}
