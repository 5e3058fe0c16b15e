/*
 * When the observed lifecycle owner is destroyed, hides the holder's gift animation view and then
 * stops the holder's tracking.
 */
package com.ixvonix.lib;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class VisibilityLifecycleObserver implements DefaultLifecycleObserver {
   public final RewardedAdFlow holder;

   public VisibilityLifecycleObserver(RewardedAdFlow holder) {
      this.holder = holder;
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      RewardedAdFlow holder = this.holder;
      // 8 == View.GONE
      holder.lavGiftView.setVisibility(8);
      holder.stopTracking();
   }
}
