package com.ixvonix.lib

import com.norsalix.art.activity.CardEventActivity
import com.norsalix.art.model.CardEventInfo
import com.ixvonix.lib.EventsCategory as PreferenceFile

class CardEventUnlockCoupon(
    val activity: CardEventActivity,
    val info: CardEventInfo
) {
    /**
     * Each value stored under the coupon key is handed to the collector; the trailing 1 picks its
     * behaviour.
     */
    suspend fun run() {
        PreferenceStore.observe(
            activity,
            PreferenceFile.CARD_TEMPLATE_EVENTS,
            "prefCardEventUnlockCoupon",
            null
        ).collect(CardEventCollector(activity, info, 1))
    }
}
