/*
 * Coroutine body that sets the activity's props count text to the infinity sign, if that TextView
 * exists, and then completes with Unit. create makes a fresh instance bound to the same activity
 * for each launch. invoke chains create and invokeSuspend directly. The body has no suspension
 * point, so it finishes in a single step.
 */
package com.ixvonix.lib;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import com.norsalix.art.activity.EventStoreActivity;

public final class InfinityTextJob extends SuspendLambda implements SuspendAction {
   public final EventStoreActivity activity;

   public InfinityTextJob(EventStoreActivity activity, Continuation completion) {
      // Arity 2 matches invoke, which takes a scope and a completion.
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new InfinityTextJob(this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((InfinityTextJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the coroutine was resumed with a failure, this rethrows it and the text is left
      // unchanged.
      ResultUtils.throwOnFailure(result);
      TextView countText = this.activity.propsCountText;
      if(countText != null) {
         // Unlimited count is shown as the infinity sign.
         countText.setText("\u221e");
      }

      return Unit.INSTANCE;
   }
}
