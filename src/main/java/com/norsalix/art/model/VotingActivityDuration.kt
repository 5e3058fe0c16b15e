/*
 * Holds the three optional time windows of a voting activity, which Gson fills from the JSON field
 * names.
 */
package com.norsalix.art.model

import com.google.gson.annotations.SerializedName

data class VotingActivityDuration(
    @SerializedName("activity_time") var activityTime: ActivityDuration? = null,
    @SerializedName("vote_time") var voteTime: ActivityDuration? = null,
    @SerializedName("theme_time") var themeTime: ActivityDuration? = null,
)
