/*
 * Handles ad callbacks for two kinds of caller, chosen by kind. For kind 0, closing the ad resumes
 * a PaintingTaskActivity once. For any other kind, closing hides the gift view and logs whether a
 * reward was earned; if one was, it invokes the flow's dialog callback with 0. Only kind 1 sets
 * the reward flag, in onRewarded, so that callback must fire before onAdClosed for the reward to
 * reach the dialog.
 */
package com.ixvonix.lib;

import android.util.Log;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;

public final class AdFlowTask extends AdCallback {

   public boolean rewarded;
   /**
    * 0 means target is a PaintingTaskActivity, and any other value means it is a RewardedAdFlow;
    * both casts are unchecked.
    */
   public final int kind;
   public final Object target;

   public AdFlowTask(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onAdClosed() {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 0:
            // The flag makes kind 0 resume the activity at most once, even if onAdClosed is called
            // repeatedly.
            if (!this.rewarded) {
               this.rewarded = true;
               PaintingTaskActivity.resumeAfterAd((PaintingTaskActivity)target);
            }
            break;
         default:
            RewardedAdFlow flow = (RewardedAdFlow)target;
            flow.lavGiftView.setVisibility(View.GONE);
            StringBuilder message = (new StringBuilder("result: show reward ad, rewarded: ")).append(this.rewarded);
            Log.d("AdFlowManager", message.toString());
            if (this.rewarded) {
               ((UnaryFunction)flow.dialog).invoke(0);
            }
      }

   }

   @Override
   public final void onRewarded(int amount, String type) {
      // For kind 0 the flag is never set here; onAdClosed uses it only as a once-only guard.
      switch (this.kind) {
         case 1:
            this.rewarded = true;
            return;
         default:
            return;
      }
   }
}
