// Stand-in for Google Play Billing Library (com.android.billingclient.api.ConsumeResponseListener).
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
