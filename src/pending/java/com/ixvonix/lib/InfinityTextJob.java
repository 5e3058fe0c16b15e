package com.ixvonix.lib;

import android.widget.TextView;

import com.norsalix.art.activity.EventStoreActivity;

/**
 * Coroutine body that shows the infinity sign in the activity's props count text; it does nothing
 * else and returns the unit value.
 */
public final class InfinityTextJob extends sq4 implements gn1 {
   public final EventStoreActivity activity;

   public InfinityTextJob(EventStoreActivity activity, xf0 completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final xf0 create(Object value, xf0 completion) {
      return new InfinityTextJob(this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((InfinityTextJob)this.create((zg0)scope, (xf0)completion)).invokeSuspend(b95.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ah0 suspended = ah0.COROUTINE_SUSPENDED;
      // Rethrows if the previous step delivered a failure instead of a value, so a failed resume
      // never updates the text.
      oh3.k0(result);
      TextView countText = this.activity.propsCountText;
      // The view may be null, for example before the activity has bound it; then the update is
      // skipped.
      if(countText != null) {
         // Unlimited count is shown as the infinity sign.
         countText.setText("\u221e");
      }

      return b95.a;
   }
}
