package com.ixvonix.lib

/** Records packs granted outside the store (the check-in screen's week pass) as the store records purchases. */
object BillingHelper {
    /** Marks the week pack as unlocked; its start time is kept by the caller. */
    @JvmStatic
    fun setWeekPackUnlock() {
        AnalyticsLogger.putBoolean("prefWeekPackUnlock", true)
    }

    /** Reports a granted pack under its store sku. */
    @JvmStatic
    fun onPurchased(sku: String) {
        EventLogger.logEvent("Purchased_$sku")
    }
}
