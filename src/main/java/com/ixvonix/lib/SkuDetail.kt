package com.ixvonix.lib

import com.android.billingclient.api.ProductDetails

/** A product's price parts as the promotion pages show them, from its Play Billing details. */
class SkuDetail(val details: ProductDetails) {

    private val price: Triple<String, Long, String>?
        get() {
            details.oneTimePurchaseOfferDetails?.let {
                return Triple(it.formattedPrice, it.priceAmountMicros, it.priceCurrencyCode)
            }
            val phase = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
                ?: return null
            return Triple(phase.formattedPrice, phase.priceAmountMicros, phase.priceCurrencyCode)
        }

    fun formattedPrice(): String = price?.first ?: ""

    /** The price in millionths of the currency unit, or null when billing gave none. */
    fun priceMicros(): Long? = price?.second

    fun priceCurrency(): String = price?.third ?: ""
}
