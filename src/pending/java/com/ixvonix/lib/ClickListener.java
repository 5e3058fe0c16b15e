/*
 * Kotlin one-argument lambda used as a view click handler for RewardDialogFragment, with id
 * choosing the behaviour. invoke casts its argument to View, runs handleClick and returns Unit. Id
 * 0 claims the reward and logs a button analytics event; any other id dismisses the dialog,
 * allowing state loss.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import android.view.View;

public final class ClickListener extends Lambda implements UnaryFunction {
   public final int id;
   public final RewardDialogFragment fragment;

   public ClickListener(RewardDialogFragment fragment, int id) {
      super(1);
      this.id = id;
      this.fragment = fragment;
   }

   public final void handleClick(View view) {
      switch (id) {
         case 0: {
            // The view must be non-null here, although neither branch uses it.
            Intrinsics.checkParameterNotNull(view, "it");
            RewardDialogFragment.claimReward(this.fragment);
            String tag = AnalyticsConstants.TAG;
            // Logged only after claimReward returns, so an exception there means no event is
            // logged.
            Analytics2.logEvent("button", "rewardx2", "NewUser_Launch_Reward_onClick");
            return;
         }
         default: {
            Intrinsics.checkParameterNotNull(view, "it");
            this.fragment.dismissAllowingStateLoss();
            return;
         }
      }
   }

   @Override
   public final Object invoke(Object o) {
      Unit unit = Unit.INSTANCE;
      // Both cases do the same thing, so every id is routed by handleClick's own switch.
      switch (id) {
         case 0:
            handleClick((View) o);
            return unit;
         default:
            handleClick((View) o);
            return unit;
      }
   }

}
