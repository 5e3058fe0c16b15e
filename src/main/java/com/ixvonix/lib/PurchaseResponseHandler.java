/*
 * Handles Google Play Billing responses for one purchase, covering both acknowledgement and
 * consumption. Results go to the billing view model, which is reached through the repository's
 * remote source. On success, revenue for each product id is reported to Singular. After a consume,
 * the bought goods are also granted by product id, a first-purchase flag is recorded and the
 * record is posted to live data observers. For each product id, the pending callback in the view
 * model's productDetails map is removed and then told of success or failure, so a later response
 * for that id finds no callback.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.norsalix.art.activity.Merchandise;
import com.singular.sdk.Singular;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class PurchaseResponseHandler implements AcknowledgePurchaseResponseListener, ConsumeResponseListener {
   /**
    * Gives access to remoteSource; the listener of its holder must be a BillingViewModel, or the
    * casts below throw.
    */
   public final BillingRepository owner;
   public final Purchase purchase;

   public PurchaseResponseHandler(BillingRepository owner, Purchase purchase) {
      this.owner = owner;
      this.purchase = purchase;
   }

   /**
    * Response code 0 is the billing library's OK; any other code is treated as a failure.
    */
   @Override
   public final void onAcknowledgePurchaseResponse(BillingResult result) {
      BillingRepository owner = this.owner;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Purchase purchase = this.purchase;
      Intrinsics.checkNotNullParameter(purchase, "$purchase");
      Intrinsics.checkNotNullParameter(result, "billingResult");
      ViewHolderWrapper source = owner.remoteSource;
      source.getClass();
      BillingDataSource callbacks = source.holder.listener;
      int responseCode = result.getResponseCode();
      String debugMessage = result.getDebugMessage();
      Intrinsics.checkNotNullExpressionValue(debugMessage, "this.debugMessage");
      // Converts the purchase to a record; its skus list drives both loops below.
      PurchaseRecord record = BillingPurchaseHandler.toPurchaseRecord(purchase);
      BillingViewModel viewModel = (BillingViewModel)callbacks;
      viewModel.getClass();
      // Pending callbacks, keyed by product id.
      HashMap skuCallbacks = viewModel.productDetails;
      List skus = record.skus;
      if (responseCode == 0) {
         StringBuilder message = new StringBuilder("Acknowledge non-consumable purchases async success: ");
         message.append(record);
         message.append(" ");
         message.append(debugMessage);
         com.facebook.appevents.i.c("IABRepository", message.toString());
         // The view model receives the record before any revenue or callback work is done for its
         // skus.
         viewModel.launchPurchase(record);
         Iterator iterator = skus.iterator();

         while(iterator.hasNext()) {
            String sku = (String)iterator.next();
            int revenueType = Constants2.value;
            // The price and currency the view model holds for this sku are passed straight to
            // Singular.
            double price = viewModel.getPriceMicros(sku);
            String currency = viewModel.getCurrencyCode(sku);
            ParamChecks.checkParameter(1, "content");
            StringBuilderUtil.validate(1);
            Singular.revenue(currency, price);
            // Uses remove rather than get, so a callback leaves the map once it runs; a sku with
            // no pending callback is skipped.
            SkuCallback callback = (SkuCallback)skuCallbacks.remove(sku);
            if (callback != null) {
               callback.onSuccess(sku);
            }
         }
      } else {
         StringBuilder message = new StringBuilder("Acknowledge non-consumable purchases async fail: ");
         message.append(record);
         message.append(" ");
         message.append(debugMessage);
         com.facebook.appevents.i.c("IABRepository", message.toString());
         // On failure nothing is granted; each pending callback only gets the debug message.
         Iterator iterator = skus.iterator();

         while(iterator.hasNext()) {
            String sku = (String)iterator.next();
            SkuCallback callback = (SkuCallback)skuCallbacks.remove(sku);
            if (callback != null) {
               callback.onFailure(sku, debugMessage);
            }
         }
      }

   }

   /**
    * Only response code 0 grants goods, posts updates and reports revenue; any other code goes to
    * the failure branch.
    */
   @Override
   public final void onConsumeResponse(BillingResult result, String purchaseToken) {
      BillingRepository owner = this.owner;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Purchase purchase = this.purchase;
      Intrinsics.checkNotNullParameter(purchase, "$it");
      Intrinsics.checkNotNullParameter(result, "billingResult");
      Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
      int responseCode = result.getResponseCode();
      ViewHolderWrapper source = owner.remoteSource;
      if (responseCode == 0) {
         source.getClass();
         BillingDataSource callbacks = source.holder.listener;
         PurchaseRecord record = BillingPurchaseHandler.toPurchaseRecord(purchase);
         BillingViewModel viewModel = (BillingViewModel)callbacks;
         viewModel.getClass();
         // Each product id in the purchase is handled in turn, and every grant scales with
         // record.quantity.
         Iterator iterator = record.skus.iterator();

         while(iterator.hasNext()) {
            String sku = (String)iterator.next();
            int revenueType = Constants2.value;
            double price = viewModel.getPriceMicros(sku);
            String currency = viewModel.getCurrencyCode(sku);
            ParamChecks.checkParameter(1, "content");
            StringBuilderUtil.validate(1);
            Singular.revenue(currency, price);
            AppHelpers.INSTANCE.getClass();
            Intrinsics.checkNotNullParameter(sku, "sku");
            Context context = AppContext.getContext();
            // Quantity multiplies each amount below; for example, 2 units of the 2000cardprops sku
            // add 4000 to prefEventsPropsCount.
            int quantity = record.quantity;
            // Switches on the exact product id. An id that matches no case grants nothing, but
            // still passes through the flag, post and callback steps after the switch.
            switch(sku) {
            case "5.99usd_2000coins":
            case "1.99usd_300diamonds":
            case "0.99usd_100diamonds":
            case "1.99usd_400coins":
            case "3.99usd_800diamonds":
            case "3.99usd_1000coins": {
               // The diamond amount is count times quantity from the merchandise table; an id
               // missing from the table grants nothing and uploads nothing.
               Merchandise merchandise = BadgeDialogFactory.findMerchandise(sku);
               if (merchandise != null) {
                  Lazy diamondState = DiamondFormatter.holder;
                  DiamondFormatter.addDiamonds(merchandise.count * quantity);
                  Analytics.uploadWithDeviceCheck(context, "type_diamond");
               }
               break;
            }
            // Hint packs use the same lookup as the diamond packs, granting count times quantity
            // hints.
            case "5.99usd_50hints":
            case "":
            case "4.99usd_50hints":
            case "1.99usd_12hints":
            case "5.99_100hints": {
               Merchandise merchandise = BadgeDialogFactory.findMerchandise(sku);
               if (merchandise != null) {
                  Lazy hintState = HintRewardManager.hintStoreLazy;
                  HintRewardManager.grantRewardHints(merchandise.count * quantity);
                  Analytics.uploadWithDeviceCheck(context, "type_hint");
               }
               break;
            }
            case "1.99_unlock_card_event_pics":
            case "0.19_unlock_card_event_pics": {
               Object defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
               // Unlocking is handed to a coroutine launched in a new scope built on the main
               // dispatcher.
               CoroutineScope scope = ScopeFactory.create(kotlinx.coroutines.Dispatchers.getMain());
               CoroutineLauncher.launch(scope, null, 0, new UnlockCardEventPicsTask(sku, scope, null), 3);
               break;
            }
            case "9.99_unlimitedcardprops":
               AnalyticsLogger.setBoolean("prefIsUnlimitedPropsCount", true);
               break;
            case "3.99_50hints":
               // Uses a fixed 50 per unit here instead of looking the amount up in the merchandise
               // table.
               HintRewardManager.grantRewardHints(quantity * 50);
               break;
            case "1.99_5000cardprops":
               // Adds to the stored count, which defaults to 0; one unit on a stored 300 writes
               // 5300.
               AnalyticsLogger.putInt(quantity * 5000 + AnalyticsLogger.getPrefs().getInt("prefEventsPropsCount", 0), "prefEventsPropsCount");
               break;
            case "5.99_10cardevents":
               // Called with the quantity and this pack's figure of 10; the 50 and 3 packs call it
               // the same way.
               TaskDetailDialogFactory.runInBackground(quantity, 10);
               break;
            case "19.99_unlock_all_event_pics":
               AnalyticsLogger.putBoolean(context, "prefUnLockAllEventsImage", true);
               break;
            case "6.99_50000cardprops":
               AnalyticsLogger.putInt(50000 * quantity + AnalyticsLogger.getPrefs().getInt("prefEventsPropsCount", 0), "prefEventsPropsCount");
               break;
            case "9.99_50cardevents":
               TaskDetailDialogFactory.runInBackground(quantity, 50);
               break;
            case "0.99_2000cardprops":
               AnalyticsLogger.putInt(quantity * 2000 + AnalyticsLogger.getPrefs().getInt("prefEventsPropsCount", 0), "prefEventsPropsCount");
               break;
            case "2.99usd_600diamonds_20hints": {
               // Combo pack: grants 600 diamonds and 20 hints per unit, uploads both, and sets a
               // flag marking it as bought.
               DiamondFormatter.addDiamonds(quantity * 600);
               HintRewardManager.grantRewardHints(quantity * 20);
               Analytics.uploadWithDeviceCheck(context, "type_diamond");
               Analytics.uploadWithDeviceCheck(context, "type_hint");
               AnalyticsLogger.putBoolean(context, "prefAlreadyBuy600Diamonds20Hints", true);
               break;
            }
            case "2.99_3cardevents":
               TaskDetailDialogFactory.runInBackground(quantity, 3);
               break;
            default:
               break;
            }

            // The first-purchase flag is written only once; later purchases find it already true
            // and skip this step.
            if (!AnalyticsLogger.getBoolean(context, "prefIabPurchased", false)) {
               AnalyticsLogger.putBoolean(context, "prefIabPurchased", true);
               int adCounter = AdStats.count;
            }

            // skuDetails posts only when it has active observers, while subscriptionState posts
            // when it has any observer at all.
            if (viewModel.skuDetails.hasActiveObservers()) {
               viewModel.skuDetails.postValue(record);
            }
            if (viewModel.subscriptionState.hasObservers()) {
                viewModel.subscriptionState.postValue(record);
            }
            StringBuilder message = new StringBuilder("Consume purchases async response ok, sku: ");
            message.append(sku);
            message.append(", token: ");
            message.append(record.purchaseToken);
            message.append(", quantity: ");
            message.append(quantity);
            com.facebook.appevents.i.c("IABRepository", message.toString());
            // The callback is looked up after the switch and the posts, so success is reported
            // only after those steps have run.
            SkuCallback callback = (SkuCallback)viewModel.productDetails.remove(sku);
            if (callback != null) {
               callback.onSuccess(sku);
            }
         }
      } else {
         // The failure path reads skus from the raw purchase rather than from a converted record,
         // and gives each pending callback the debug message.
         Log.w("BillingRepository", "Consume purchases async fail: " + result.getDebugMessage());
         List skus = purchase.getSkus();
         Intrinsics.checkNotNullExpressionValue(skus, "it.skus");
         String debugMessage = result.getDebugMessage();
         Intrinsics.checkNotNullExpressionValue(debugMessage, "billingResult.debugMessage");
         source.getClass();
         BillingViewModel viewModel = (BillingViewModel)source.holder.listener;
         viewModel.getClass();
         Iterator iterator = skus.iterator();

         while(iterator.hasNext()) {
            String sku = (String)iterator.next();
            SkuCallback callback = (SkuCallback)viewModel.productDetails.remove(sku);
            if (callback != null) {
               callback.onFailure(sku, debugMessage);
            }
         }
      }

   }
}
