package com.ixvonix.lib

/**
 * How the subscription promotion is shown: variant builds may open the store page or the
 * Christmas store instead of the promotion page, or show prices per week. The base build
 * (AppFlavor "base") does none of these: it shows the promotion page with the plans' own prices.
 */
object PromotionConfig {
    @JvmStatic
    fun useStoreIntent(): Boolean = false

    @JvmStatic
    fun useChristmasStore(): Boolean = false

    @JvmStatic
    fun showWeeklyPrice(): Boolean = false

    /** Whether the dated Christmas window of the promotion pages is checked; the base build has none. */
    @JvmStatic
    fun isPromotionEnabled(): Boolean = false
}
