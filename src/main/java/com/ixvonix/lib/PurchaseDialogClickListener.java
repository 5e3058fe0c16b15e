/*
 * Handles the diamond store dialog's buttons, chosen by action code: 0 logs a cancel click and
 * dismisses; 1 starts a rewarded video ad unless one is already loading; 2, 3 and any other code
 * each start a purchase of a fixed coin pack. Clicks that pass their guard are logged under the
 * dialog's screen name plus "_onClick", with the button label as the btn value. The ad progress
 * bar's visibility and the dialog's purchasing flag serve as those guards against repeated taps.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.Merchandise;

public final class PurchaseDialogClickListener implements View.OnClickListener {
   public final int action;
   public final DiamondStoreDialog dialog;

   public PurchaseDialogClickListener(DiamondStoreDialog dialog, int action) {
      super();
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      DiamondStoreDialog dialog = this.dialog;
      String eventName;
      Bundle bundle;
      boolean flag;
      Merchandise merchandise;
      Lazy formatter;
      switch(action) {
         case 0:
            action = DiamondStoreDialog.INITIAL_STATE;
            e62.t(dialog, "this$0");
            eventName = AnalyticsConstants.TAG;
            // A screenName of "Store" gives the event name "Store_onClick".
            eventName = ResourceLookup.concat(new StringBuilder(), dialog.screenName, "_onClick");
            bundle = new Bundle();
            bundle.putString("btn", "cancel");
            AnalyticsLogger.logEventWithBundle(bundle, eventName);
            // Dismissal tolerates state loss, so it can run after the host has saved its state.
            dialog.dismissAllowingStateLoss();
            break;
         case 1:
            action = DiamondStoreDialog.INITIAL_STATE;
            e62.t(dialog, "this$0");
            view = dialog.adLoadingProgress;
            if(view == null) {
               e62.R0("pbAdLoading");
               throw null;
            }

            // 0 is View.VISIBLE; while the progress bar shows, a load started here is pending and
            // the tap does nothing, not even logging.
            if(view.getVisibility() != 0) {
               formatter = DiamondFormatter.holder;
               FragmentActivity activity = dialog.getActivity();
               // Without an attached activity no ad is shown, yet the click is still logged.
               if(activity != null) {
                  view = dialog.adLoadingProgress;
                  if(view == null) {
                     e62.R0("pbAdLoading");
                     throw null;
                  }

                  // The progress bar is shown and the video icon hidden (8 is View.GONE) before
                  // show is called, so a second tap meets the guard above.
                  view.setVisibility(0);
                  view = dialog.adDiamondVideoView;
                  if(view == null) {
                     e62.R0("ivAdDiamondVideo");
                     throw null;
                  }

                  view.setVisibility(8);
                  DiamondRewardCallback rewardCallback = new DiamondRewardCallback(dialog, activity);
                  dialog.adLifecycle.show(activity, rewardCallback);
               }

               eventName = AnalyticsConstants.TAG;
               Analytics2.logClick("btn", "video", ResourceLookup.concat(new StringBuilder(), dialog.screenName, "_onClick"));
            }
            break;
         case 2:
            action = DiamondStoreDialog.INITIAL_STATE;
            e62.t(dialog, "this$0");
            flag = FeatureFlags3.enabled;
            merchandise = BadgeDialogFactory.findMerchandise("1.99usd_400coins");
            // While a purchase is running, taps are ignored and not logged.
            if(!dialog.purchasing) {
               // A missing merchandise entry, or one with makePurchase false, skips the purchase
               // but the click is still logged.
               if(merchandise != null && merchandise.makePurchase) {
                  // PurchaseInfo carries the SKU, the "inapp" product type and the merchandise
                  // found for it.
                  PurchaseInfo purchaseInfo = new PurchaseInfo("1.99usd_400coins", "inapp", merchandise);
                  dialog.notifySkuPurchased(purchaseInfo);
               }

               eventName = AnalyticsConstants.TAG;
               Analytics2.logClick("btn", "1.99", ResourceLookup.concat(new StringBuilder(), dialog.screenName, "_onClick"));
            }
            break;
         case 3:
            action = DiamondStoreDialog.INITIAL_STATE;
            e62.t(dialog, "this$0");
            flag = FeatureFlags3.enabled;
            // Same flow as the 1.99 pack, with the 3.99 SKU and label.
            merchandise = BadgeDialogFactory.findMerchandise("3.99usd_1000coins");
            if(!dialog.purchasing) {
               if(merchandise != null && merchandise.makePurchase) {
                  PurchaseInfo purchaseInfo = new PurchaseInfo("3.99usd_1000coins", "inapp", merchandise);
                  dialog.notifySkuPurchased(purchaseInfo);
               }

               eventName = AnalyticsConstants.TAG;
               Analytics2.logClick("btn", "3.99", ResourceLookup.concat(new StringBuilder(), dialog.screenName, "_onClick"));
            }
            break;
         default:
            action = DiamondStoreDialog.INITIAL_STATE;
            e62.t(dialog, "this$0");
            flag = FeatureFlags3.enabled;
            // Same flow again, with the 5.99 SKU and label; any action code above 3 lands here.
            merchandise = BadgeDialogFactory.findMerchandise("5.99usd_2000coins");
            if(!dialog.purchasing) {
               if(merchandise != null && merchandise.makePurchase) {
                  PurchaseInfo purchaseInfo = new PurchaseInfo("5.99usd_2000coins", "inapp", merchandise);
                  dialog.notifySkuPurchased(purchaseInfo);
               }

               eventName = AnalyticsConstants.TAG;
               Analytics2.logClick("btn", "5.99", ResourceLookup.concat(new StringBuilder(), dialog.screenName, "_onClick"));
            }
      }

   }
}
