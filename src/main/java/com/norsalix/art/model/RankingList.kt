package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Wraps the "leaderboard" array returned in the ranking response.
 */
@JsonObject
data class RankingList(
    @field:JsonField(name = ["leaderboard"]) // Specify the name of the field in json
    var rankingList: List<RankingItem> = listOf()
)
