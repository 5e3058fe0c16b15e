// Stand-in for Google Play Billing Library (com.android.billingclient.api.BillingClient).
// It connects at once, lists the products asked for with the prices of its data file
// (assets/stub-billing-products.json), and answers every purchase flow as unpaid: no purchase is
// made. Only a test's own call to setNextPurchase makes the next flow for that product report a
// purchase, which then stays owned until it is consumed.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BillingClient {
    private static final String TAG = "BillingClientStandIn";
    private static final String PRODUCTS_FILE = "stub-billing-products.json";

    /** Purchases this stand-in's store account owns (made through the test hook, not consumed). */
    private static final List<Purchase> ownedPurchases = new ArrayList<>();
    private static String nextPurchaseSku;
    private static int purchaseCounter;

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Map<String, ProductDetails> catalog;
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Test hook: the next purchase flow launched for this product reports a purchase (state
     * PURCHASED, not yet acknowledged). Pass null to clear it. Nothing else makes a purchase.
     */
    public static synchronized void setNextPurchase(String productId) {
        nextPurchaseSku = productId;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        // The setup answer comes at once on the caller's thread; Play Billing delivers it later on
        // the main thread.
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        // Any feature counts as supported once connected; Play Billing can answer
        // FEATURE_NOT_SUPPORTED.
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        }
        return result(BillingResponseCode.OK, "");
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
                                         ProductDetailsResponseListener detailsListener) {
        List<ProductDetails> found = new ArrayList<>();
        Map<String, ProductDetails> products = catalog();
        for (QueryProductDetailsParams.Product product : params.productList) {
            ProductDetails details = products.get(product.productId);
            if (details != null && details.getProductType().equals(product.productType)) {
                found.add(details);
            }
        }
        // Answered on the caller's thread without checking ready; Play Billing answers
        // asynchronously and reports SERVICE_DISCONNECTED when not connected.
        detailsListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : ownedPurchases) {
                if (purchase.productType.equals(params.productType)) {
                    found.add(purchase);
                }
            }
        }
        responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), found);
    }

    /**
     * Shows no payment sheet: the flow ends as cancelled with no purchase, unless a test set this
     * product with setNextPurchase. The outcome reaches the PurchasesUpdatedListener on the main
     * thread, as the store's answer would.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (params.productDetailsParamsList.isEmpty()) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "No product");
        }
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        Purchase purchase = null;
        synchronized (BillingClient.class) {
            if (details.getProductId().equals(nextPurchaseSku)) {
                nextPurchaseSku = null;
                purchaseCounter++;
                purchase = new Purchase(details.getProductId(), details.getProductType(),
                        "stand-in-token-" + purchaseCounter, "GPA.STAND-IN-" + purchaseCounter);
                ownedPurchases.add(purchase);
            }
        }
        final Purchase made = purchase;
        mainHandler.post(() -> {
            if (made != null) {
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(made);
                listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases);
            } else {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED,
                        "Stand-in billing: no purchase is made"), null);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    AcknowledgePurchaseResponseListener responseListener) {
        Purchase purchase = findOwned(params.purchaseToken);
        if (purchase == null) {
            responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Not owned"));
            return;
        }
        purchase.acknowledged = true;
        responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        Purchase purchase = findOwned(params.purchaseToken);
        if (purchase == null) {
            responseListener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Not owned"),
                    params.purchaseToken);
            return;
        }
        synchronized (BillingClient.class) {
            ownedPurchases.remove(purchase);
        }
        responseListener.onConsumeResponse(result(BillingResponseCode.OK, ""), params.purchaseToken);
    }

    private static synchronized Purchase findOwned(String token) {
        for (Purchase purchase : ownedPurchases) {
            if (purchase.getPurchaseToken().equals(token)) {
                return purchase;
            }
        }
        return null;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    /** Reads the data file once: {"products": [{"productId", "type", "title", "price", "currency", "period"}]}. */
    private synchronized Map<String, ProductDetails> catalog() {
        if (catalog != null) {
            return catalog;
        }
        catalog = new LinkedHashMap<>();
        try (InputStream in = context.getAssets().open(PRODUCTS_FILE)) {
            JSONArray products = new JSONObject(readText(in)).getJSONArray("products");
            for (int i = 0; i < products.length(); i++) {
                JSONObject item = products.getJSONObject(i);
                String currency = item.optString("currency", "USD");
                BigDecimal price = new BigDecimal(item.getString("price"));
                NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
                format.setCurrency(Currency.getInstance(currency));
                ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(format.format(price),
                        price.movePointRight(6).longValue(), currency, item.optString("period", ""));
                String id = item.getString("productId");
                String title = item.optString("title", id);
                catalog.put(id, new ProductDetails(id, item.getString("type"), title, title, phase));
            }
        } catch (Exception e) {
            Log.w(TAG, "Cannot read " + PRODUCTS_FILE, e);
        }
        return catalog;
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * Ignored here; in Play Billing it turns on support for pending purchases.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context, listener);
        }
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    /**
     * Only some of Play Billing's response codes; others, such as FEATURE_NOT_SUPPORTED and
     * BILLING_UNAVAILABLE, are absent.
     */
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }
}
