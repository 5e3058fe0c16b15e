package com.ixvonix.lib

import com.android.billingclient.api.ProductDetails

/** A product's price as the store pages show it, from its Play Billing details. */
class SkuInfo(val details: ProductDetails) {

    /** The formatted price: the one-time price, or the first pricing phase of a subscription. */
    fun getPrice(): String {
        details.oneTimePurchaseOfferDetails?.let { return it.formattedPrice }
        val phase = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
        return phase?.formattedPrice ?: ""
    }
}
