// Stand-in for Google Play Billing Library (com.android.billingclient.api.ProductDetailsResponseListener).
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, java.util.List<ProductDetails> productDetailsList);
}
