/*
 * Marks the card event currently shown by the card event activity as bought, unlocks all of its
 * content and logs a success analytics event chosen by the purchased SKU, then cancels the scope
 * it was given.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.CardEventActivity
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun unlockCardEvent(skuId: String, scope: CoroutineScope) {
    val address = CardEventActivity.currentEventKey
    // Only when an event key is set is its id added to the stored set of purchased event ids, and
    // that happens before the event is looked up.
    val event = address?.let { eventId ->
        val prefs = EventDataStore.prefs(FirebaseRemoteConfigManager.getAppContext(), EventsCategory.CARD_TEMPLATE_EVENTS)
        val taskIds = prefs.getStringSet("prefCardEventIabTaskIdSet", emptySet())!!.toMutableSet()
        taskIds.add(eventId)

        prefs.edit().putStringSet("prefCardEventIabTaskIdSet", taskIds).apply()

        CardEventInfo.Companion_2.getEvent(eventId)
    }
    if (event != null) {
        event.unlockAll()
        // Only the two known SKUs map to an analytics label; any other SKU still unlocks the event
        // but logs nothing.
        when (skuId) {
            "1.99_unlock_card_event_pics" -> "CardEvent_BuyButton_success"
            "0.19_unlock_card_event_pics" -> "1.99_SuccessUnlock_card_event"
            else -> null
        }?.let {
            AnalyticsLogger.logEvent("eventKey", address, it)
        }
    } else {
        ErrorReporter.report(RuntimeException("Card event unlock iab cannot get event id=$address"))
    }
    // The scope is cancelled on both branches, including when no event was found.
    scope.cancel()
}
