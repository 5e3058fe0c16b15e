// Stand-in for Google Play Billing Library (com.android.billingclient.api.PurchasesResponseListener).
package com.android.billingclient.api;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, java.util.List<Purchase> purchases);
}
