package com.norsalix.art.model

import com.ixvonix.lib.u44

/**
 * Each field stays null when its key is absent.
 */
data class VotingActivityDuration(
    @u44("activity_time") var activityTime: ActivityDuration? = null,
    @u44("vote_time") var voteTime: ActivityDuration? = null,
    @u44("theme_time") var themeTime: ActivityDuration? = null,
)
