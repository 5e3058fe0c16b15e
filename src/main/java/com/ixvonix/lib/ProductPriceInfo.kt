package com.ixvonix.lib

import com.android.billingclient.api.ProductDetails

/** A product's price parts as the store page shows them, from its Play Billing details. */
class ProductPriceInfo(val details: ProductDetails) {
    private val detail = SkuDetail(details)

    fun getFormattedPrice(): String = detail.formattedPrice()

    fun getCurrencyCode(): String = detail.priceCurrency()

    /** The price in millionths of the currency unit, or null when billing gave none. */
    fun getPriceAmountMicros(): Long? = detail.priceMicros()
}
