// Stand-in for Google Play Billing Library (com.android.billingclient.api.Purchase).
// The stand-in BillingClient makes one only when a test has called BillingClient.setNextPurchase.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class Purchase {
    private final ArrayList<String> skus;
    private final String purchaseToken;
    private final String orderId;
    private final boolean autoRenewing;
    final String productType;
    boolean acknowledged;

    Purchase(String sku, String productType, String purchaseToken, String orderId) {
        this.skus = new ArrayList<>();
        this.skus.add(sku);
        this.productType = productType;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.autoRenewing = BillingClient.ProductType.SUBS.equals(productType);
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(skus);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public int getPurchaseState() {
        // Always PURCHASED here. The library also reports PENDING or UNSPECIFIED_STATE for
        // purchases that are not completed.
        return PurchaseState.PURCHASED;
    }

    public int getQuantity() {
        // Fixed at 1. The library reports the quantity actually bought.
        return 1;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    @Override
    public String toString() {
        return "Purchase(skus=" + skus + ", orderId=" + orderId + ", acknowledged=" + acknowledged + ")";
    }
}
