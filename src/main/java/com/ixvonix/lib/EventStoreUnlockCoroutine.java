/*
 * Coroutine body that, when unlocked is true, stores true under prefInAppUnlimitedHints and calls
 * setLock(true) on the 50-hints and unlimited-hints views of an EventStoreActivity; when unlocked
 * is false it does nothing. create copies the captured flag and activity into a fresh instance,
 * and invoke runs that copy to completion without suspending.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import com.norsalix.art.activity.EventStoreActivity;
import com.norsalix.art.view.EventStorePropsView;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EventStoreUnlockCoroutine extends SuspendLambda implements SuspendAction {
   public final boolean unlocked;
   public final EventStoreActivity activity;

   public EventStoreUnlockCoroutine(boolean unlocked, EventStoreActivity activity, Continuation continuation) {
      // Arity 2 matches invoke(scope, continuation).
      super(2, continuation);
      this.unlocked = unlocked;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new EventStoreUnlockCoroutine(this.unlocked, this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((EventStoreUnlockCoroutine)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the coroutine was resumed with a failure, this rethrows it, so the preference is not
      // written.
      ResultUtils.throwOnFailure(result);
      if (this.unlocked) {
         EventStoreActivity storeActivity = this.activity;
         AnalyticsLogger.putBooleanPreference(storeActivity, "prefInAppUnlimitedHints", true);
         EventStorePropsView propsView = storeActivity.hints50View;
         // Each view is null-checked separately, so a missing one does not stop the other from
         // being locked.
         if (propsView != null) {
            propsView.setLock(true);
         }

         propsView = storeActivity.hintUnlimitedView;
         if (propsView != null) {
            propsView.setLock(true);
         }
      }

      return Unit.INSTANCE;
   }
}
