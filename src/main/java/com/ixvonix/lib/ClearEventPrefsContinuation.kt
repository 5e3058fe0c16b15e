/*
 * Moves event settings and task-finish records out of the default shared preferences into their
 * newer stores. Event-info keys are sorted by prefix into the card, puzzle or badge event
 * category. Six exact record keys are saved through saveTaskRecord and then deleted. Everything
 * else stays. Once the loop ends, the card event purchase set and unlock coupon are moved as well.
 */
package com.ixvonix.lib

import com.norsalix.art.PaintingApplication

/**
 * Moves the event info and task record entries out of the shared
 * preferences, then the card event purchase set and unlock coupon.
 */
suspend fun clearEventPrefs(version: Int, application: PaintingApplication) {
    // The keys are copied into a list before the loop, so removals made while migrating never
    // change the collection being walked.
    val all = getSharedPreferences(application).all
    val keys = ArrayList<String>(all.size)
    for (entry in all.entries) {
        keys.add(entry.key)
    }
    for (key in keys) {
        // A prefix match means every per-event key starting with prefCardEventInfo is moved into
        // the card events category.
        if (key.startsWith("prefCardEventInfo")) {
            EventDataStore.migrateEventInfo(application, EventsCategory.CARD_TEMPLATE_EVENTS, key)
            continue
        }
        if (key.startsWith("prefPuzzleEventInfo")) {
            EventDataStore.migrateEventInfo(application, EventsCategory.PUZZLE_TEMPLATE_EVENTS, key)
            continue
        }
        if (key.startsWith("prefBadgeEventInfo")) {
            EventDataStore.migrateEventInfo(application, EventsCategory.BADGE_TEMPLATE_EVENTS, key)
            continue
        }
        // Any key other than these six record keys is left in place untouched.
        if (key != "prefTodayDoneTask" && key != "prefRecommendTaskFinishRecord" &&
            key != "prefDailyTaskFinishRecord" && key != "prefCategoryTaskFinishRecord" &&
            key != "prefAllTaskFinishRecord" && key != "prefTaskExecuteRecord"
        ) {
            continue
        }
        val context = AppContext.get()
        // The value is saved before the key is removed, so if saveTaskRecord throws, the
        // preference is still there.
        if (containsPrefs(context, key)) {
            saveTaskRecord(getStringPrefs(context, key), key)
            removePrefs(context, key)
        }
    }
    // These two moves run once per call, after all keys are handled, whatever keys the loop found.
    EventDataStore.migrateStringSet(application, EventsCategory.CARD_TEMPLATE_EVENTS, "prefCardEventIabTaskIdSet")
    EventDataStore.migrateValue(application, EventsCategory.CARD_TEMPLATE_EVENTS, "prefCardEventUnlockCoupon")
}
