/*
 * Keeps the BillingDataSource passed in and a BillingRepository that can be set later, and turns
 * Play Billing Purchase objects into PurchaseRecord values.
 */
package com.ixvonix.lib;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

public final class BillingPurchaseHandler {
    public final BillingDataSource listener;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public BillingRepository purchaseCallback;

    public BillingPurchaseHandler(BillingDataSource billingDataSource) {
        Intrinsics.checkNotNullParameter(billingDataSource, "delegate");
        this.listener = billingDataSource;
    }

    /**
     * A null token or SKU list throws NullPointerException, while orderId is passed through even
     * when null; the record takes the token before the SKUs.
     */
    public static PurchaseRecord toPurchaseRecord(Purchase purchase) {
        ArrayList<String> skus = purchase.getSkus();
        Intrinsics.checkNotNullExpressionValue(skus, "this.skus");
        String purchaseToken = purchase.getPurchaseToken();
        Intrinsics.checkNotNullExpressionValue(purchaseToken, "this.purchaseToken");
        boolean isAutoRenewing = purchase.isAutoRenewing();
        int purchaseState = purchase.getPurchaseState();
        int quantity = purchase.getQuantity();
        String orderId = purchase.getOrderId();
        return new PurchaseRecord(purchaseToken, skus, isAutoRenewing, purchaseState, quantity, orderId);
    }
}
