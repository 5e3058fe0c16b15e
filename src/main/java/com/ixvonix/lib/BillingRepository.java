package com.ixvonix.lib;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.Dispatchers;

/**
 * Talks to Play Billing: keeps the connection, loads the product details of the app's in-app
 * products and subscriptions, and turns the store's purchases into consume or acknowledge calls,
 * whose answers PurchaseResponseHandler reports to the BillingViewModel.
 */
public final class BillingRepository implements PurchasesUpdatedListener, BillingClientStateListener {

    /** Lock for creating the one shared instance. */
    public static final Object Companion = new Object();
    public static volatile BillingRepository INSTANCE;

    private static final long RECONNECT_DELAY_MS = 3000L;

    /**
     * Products that are granted and then consumed, so they can be bought again (the ones
     * PurchaseResponseHandler grants, or hands to the open screen that grants them, when a consume
     * succeeds). Every other product is acknowledged and stays owned.
     */
    private static final Set<String> CONSUMABLE_SKUS = new HashSet<>(Arrays.asList(
            "5.99usd_2000coins", "1.99usd_300diamonds", "0.99usd_100diamonds", "1.99usd_400coins",
            "3.99usd_800diamonds", "3.99usd_1000coins", "5.99usd_50hints", "4.99usd_50hints",
            "1.99usd_12hints", "5.99_100hints", "1.99_unlock_card_event_pics",
            "0.19_unlock_card_event_pics", "9.99_unlimitedcardprops", "3.99_50hints",
            "1.99_5000cardprops", "5.99_10cardevents", "19.99_unlock_all_event_pics",
            "6.99_50000cardprops", "9.99_50cardevents", "0.99_2000cardprops",
            "2.99usd_600diamonds_20hints", "2.99_3cardevents", "1.99_unlock_event_pics"));

    public final Application application;
    /** Where the store's answers are reported: its handler's listener is the BillingViewModel. */
    public final ViewHolderWrapper remoteSource;
    public BillingClient playStoreBillingClient;

    /** The second wrapper holds the same handler as the first; only the first is kept. */
    public BillingRepository(Application application, ViewHolderWrapper remoteSource, ViewHolderWrapper purchaseSource) {
        this.application = application;
        this.remoteSource = remoteSource;
    }

    public final void connectToPlayBillingService() {
        Log.d("BillingRepository", "connectToPlayBillingService");
        if (!playStoreBillingClient.isReady()) {
            playStoreBillingClient.startConnection(this);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("BillingRepository", "onBillingSetupFinished successfully");
            // The coin packs are sold too (CONSUMABLE_SKUS) though the app's product list leaves them out.
            List<String> inAppProducts = AppHelpers.getConsumableProductIds();
            inAppProducts.addAll(CONSUMABLE_SKUS);
            queryProductDetails(BillingClient.ProductType.INAPP, inAppProducts);
            queryProductDetails(BillingClient.ProductType.SUBS, AppHelpers.getSubscriptionProductIds());
            launchQueryPurchases();
        } else {
            Log.d("BillingRepository", "onBillingSetupFinished: " + billingResult.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("BillingRepository", "onBillingServiceDisconnected");
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(this, 17), RECONNECT_DELAY_MS);
    }

    /** The answer of a purchase flow. Anything but OK fails the waiting callbacks of the flow's products. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            processPurchases(new HashSet<>(purchases));
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Log.d("BillingRepository", billingResult.getDebugMessage());
            launchQueryPurchases();
        } else {
            Log.i("BillingRepository", "onPurchasesUpdated: " + responseCode + " " + billingResult.getDebugMessage());
            // Only one flow runs at a time, so every callback still waiting belongs to this flow.
            BillingViewModel viewModel = (BillingViewModel) remoteSource.holder.listener;
            HashMap<String, SkuCallback> waiting = new HashMap<>(viewModel.productDetails);
            viewModel.productDetails.clear();
            for (Map.Entry<String, SkuCallback> entry : waiting.entrySet()) {
                entry.getValue().onFailure(entry.getKey(), billingResult.getDebugMessage());
            }
        }
    }

    /**
     * Consumes the consumable products and acknowledges the others; purchases that are already
     * acknowledged are handed to the view model as owned. Pending purchases wait for the store.
     */
    public final void processPurchases(Set<Purchase> purchases) {
        Log.d("BillingRepository", "processPurchases called, size: " + purchases.size());
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            PurchaseResponseHandler handler = new PurchaseResponseHandler(this, purchase);
            if (CONSUMABLE_SKUS.containsAll(purchase.getSkus())) {
                playStoreBillingClient.consumeAsync(
                        ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), handler);
            } else if (!purchase.isAcknowledged()) {
                playStoreBillingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), handler);
            } else {
                BillingViewModel viewModel = (BillingViewModel) remoteSource.holder.listener;
                viewModel.launchPurchase(BillingPurchaseHandler.toPurchaseRecord(purchase));
            }
        }
    }

    private void queryProductDetails(String productType, List<String> productIds) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String productId : new HashSet<>(productIds)) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId).setProductType(productType).build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        playStoreBillingClient.queryProductDetailsAsync(params, new SwitchCallback(0, this, productType));
    }

    private void launchQueryPurchases() {
        CoroutineLauncher.launch(CoroutineScopes.create(CoroutineScopes.supervisorJob()), Dispatchers.getIO(), 0,
                (scope, continuation) -> QueryPurchasesJobKt.queryPurchases(this, (kotlin.coroutines.Continuation) continuation), 2);
    }
}
