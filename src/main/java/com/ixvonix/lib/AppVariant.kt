package com.ixvonix.lib

/**
 * The store page's build variants: the global and discount variants change the plans and prices
 * shown, and some variants show prices per week. The base build (AppFlavor "base") is none of them.
 */
object AppVariant {
    @JvmStatic
    fun showsWeeklyEquivalentPrice(): Boolean = false

    @JvmStatic
    fun isGlobalVariant(): Boolean = false

    @JvmStatic
    fun isDiscountVariant(): Boolean = false
}
