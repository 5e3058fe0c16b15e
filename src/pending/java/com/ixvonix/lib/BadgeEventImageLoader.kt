package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import com.norsalix.art.activity.BadgeEventActivity
import com.norsalix.art.model.BadgeEventInfo

/**
 * Loads the event poster image and only then dismisses the dialog, so the dialog stays up while
 * loading.
 */
class BadgeEventImageLoader(
    private val activity: FragmentActivity,
    private val badgeEventInfo: BadgeEventInfo,
    private val dialog: BadgeEventDialog,
) {
    suspend operator fun invoke() {
        BadgeEventActivity.loadImage(activity, badgeEventInfo.badgeTopImgBright)
        // State-loss tolerant dismiss, since the suspend load may finish after the activity has
        // saved its state.
        dialog.dismissAllowingStateLoss()
    }
}
