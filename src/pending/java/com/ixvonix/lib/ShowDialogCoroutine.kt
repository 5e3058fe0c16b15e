package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity

/**
 * Starts the shared FragmentStarterB starter with the activity and the badge request.
 */
suspend fun ShowDialogCoroutine(activity: FragmentActivity, request: BadgeInfo) {
    FragmentStarterB.starter.start(activity, request)
}
