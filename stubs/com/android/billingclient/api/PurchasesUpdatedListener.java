// Stand-in for Google Play Billing Library (com.android.billingclient.api.PurchasesUpdatedListener).
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, java.util.List<Purchase> purchases);
}
