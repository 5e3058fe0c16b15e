package com.ixvonix.lib;

import com.google.gson.annotations.SerializedName;

/**
 * One product's last known price, kept as JSON in preferences ("prefIabInAppPriceInfo",
 * "prefIabSubsPriceInfo") for when the store's details are not loaded.
 */
public final class PriceInfo {

    @SerializedName("productId")
    private final String productId;

    @SerializedName("currency")
    private final String currency;

    @SerializedName("price")
    private final Double price;

    public PriceInfo(String productId, String currency, double price) {
        this.productId = productId;
        this.currency = currency;
        this.price = price;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getCurrency() {
        return currency;
    }

    public final Double getPrice() {
        return price;
    }
}
