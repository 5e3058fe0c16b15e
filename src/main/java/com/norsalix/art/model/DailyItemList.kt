/*
 * Wraps the daily entries read from the daily_list JSON key, defaulting to an empty list.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class DailyItemList(
    @JsonField(name = ["daily_list"])
    var dailyItemList: List<DailyItem> = listOf()
) {
    fun getDailyList(): List<DailyItem> {
        return dailyItemList
    }
}
