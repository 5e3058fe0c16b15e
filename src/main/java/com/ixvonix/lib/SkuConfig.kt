package com.ixvonix.lib

/** The product ids the store page sells that differ between builds. */
object SkuConfig {
    /** The unlimited hints pack of this build (the one the hints store sells). */
    @JvmStatic
    fun getUnlimitedHintsSku(): String = "9.99usd_unlimitedhints"

    /** The remove-ads purchase. */
    @JvmStatic
    fun getRemoveAdsSku(): String = "6.99_remove_ads"

    /** The yearly plan the promotion page offers: the base build's discounted year. */
    @JvmStatic
    fun getYearlyPromotionSku(): String = "59.99usd_year_discount"
}
