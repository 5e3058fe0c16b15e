package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Wraps the "resources" array of painting briefs for one ranking.
 */
@JsonObject
data class RankingTaskList(
    @field:JsonField(name = ["resources"]) // Specify the name of the field in json
    var resources: List<PaintingTaskBrief> = listOf()
)
