/*
 * When run as a suspending block, passes the event info's badge poster to the activity's static
 * poster loader.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.BadgeEventActivity
import com.norsalix.art.model.BadgeEventInfo
import kotlinx.coroutines.CoroutineScope

class LoadBadgeImageAction(
    val activity: BadgeEventActivity,
    val info: BadgeEventInfo
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BadgeEventActivity.loadBadgePoster(activity, info.badgeImgPoster)
    }
}
